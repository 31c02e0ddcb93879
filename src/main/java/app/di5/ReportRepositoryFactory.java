package app.di5;

import app.repository.FeatureToggle;
import app.preferences.UserPreferences;

/**
 * Supplies a FeatureToggle. Each get reads the UserPreferences provider and passes that value to
 * AppModule.provideMapSettings. A null result from the module causes an exception.
 */
public final class ReportRepositoryFactory implements dagger.internal.Factory<FeatureToggle> {
  private final AppModule module;

  private final javax.inject.Provider<UserPreferences> userPreferencesProvider;

  public ReportRepositoryFactory(AppModule module,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    this.module = module;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static ReportRepositoryFactory create(AppModule module,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    return new ReportRepositoryFactory(module, userPreferencesProvider);
  }

  public static FeatureToggle provideReportRepository(AppModule instance,
      UserPreferences userPreferences) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideMapSettings(userPreferences));
  }

  @Override
  public FeatureToggle get() {
    // The preferences provider is read on every call, so this factory holds no FeatureToggle
    // between calls.
    return provideReportRepository(module, userPreferencesProvider.get());
  }
}
