/*
 * Factory that builds RadarSettings from UserSettings and UserPreferences. get() resolves both,
 * settings first, and passes them with the stored AppModule to provideScreenModel, which calls
 * AppModule.provideObserver and throws on a null result.
 */
package app.di5;

import app.preferences.UserPreferences;
import app.radar2.RadarSettings;
import app.repository.UserSettings;

public final class ScreenModelProvider implements dagger.internal.Factory<RadarSettings> {
  private final AppModule module;

  private final javax.inject.Provider<UserSettings> userSettingsProvider;

  private final javax.inject.Provider<UserPreferences> userPreferencesProvider;

  public ScreenModelProvider(
      AppModule module,
      javax.inject.Provider<UserSettings> userSettingsProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    this.module = module;
    this.userSettingsProvider = userSettingsProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public RadarSettings get() {
    // Nothing is cached, so every call is a new module invocation with freshly fetched inputs.
    return provideScreenModel(module, userSettingsProvider.get(), userPreferencesProvider.get());
  }

  public static ScreenModelProvider create(
      AppModule module,
      javax.inject.Provider<UserSettings> userSettingsProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
    return new ScreenModelProvider(module, userSettingsProvider, userPreferencesProvider);
  }

  /**
   * Static form for callers that already hold both inputs; the argument order matches the call to
   * provideObserver.
   */
  public static RadarSettings provideScreenModel(
      AppModule instance, UserSettings userSettings, UserPreferences userPreferences) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideObserver(userSettings, userPreferences));
  }
}
