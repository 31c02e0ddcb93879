package app.di5;

import app.preferences.UserPreferences;
import app.radar2.RadarSettings;
import app.repository.UserSettings;

/**
 * Supplies the RadarSettings that AppModule.provideObserver builds from UserSettings and
 * UserPreferences.
 */
public final class ScreenModelProvider implements dagger.internal.Factory<RadarSettings> {
  private final AppModule module;

  private final javax.inject.Provider<UserSettings> repositoryProvider;

  private final javax.inject.Provider<UserPreferences> settingsProvider;

  public ScreenModelProvider(
      AppModule module,
      javax.inject.Provider<UserSettings> repositoryProvider,
      javax.inject.Provider<UserPreferences> settingsProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public RadarSettings get() {
    // Both sources are queried on each get(). UserSettings goes first, matching the parameter
    // order of provideScreenModel.
    return provideScreenModel(module, repositoryProvider.get(), settingsProvider.get());
  }

  public static ScreenModelProvider create(
      AppModule module,
      javax.inject.Provider<UserSettings> repositoryProvider,
      javax.inject.Provider<UserPreferences> settingsProvider) {
    return new ScreenModelProvider(module, repositoryProvider, settingsProvider);
  }

  public static RadarSettings provideScreenModel(
      AppModule instance, UserSettings repository, UserPreferences settings) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideObserver(repository, settings));
  }
}
