package app.di5;

import app.repository.FeatureToggle;
import app.preferences.UserPreferences;

public final class ReportRepositoryFactory implements dagger.internal.Factory<FeatureToggle> {
  private final AppModule module;

  private final javax.inject.Provider<UserPreferences> sourceProvider;

  public ReportRepositoryFactory(AppModule module,
      javax.inject.Provider<UserPreferences> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  public static ReportRepositoryFactory create(AppModule module,
      javax.inject.Provider<UserPreferences> sourceProvider) {
    return new ReportRepositoryFactory(module, sourceProvider);
  }

  /**
   * Supplies a FeatureToggle from AppModule.provideMapSettings using the given UserPreferences.
   */
  public static FeatureToggle provideReportRepository(AppModule instance,
      UserPreferences source) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideMapSettings(source));
  }

  /**
   * The UserPreferences provider is read on every call. The module is fixed at construction.
   */
  @Override
  public FeatureToggle get() {
    return provideReportRepository(module, sourceProvider.get());
  }
}
