/*
 * Builds the SettingsStore from MeasureUnitsPreferences, UserPreferences and a JsonConverter
 * through AppModule.provideLocalRepository. The factory keeps only the module and three providers,
 * and it resolves all three inputs on each get() before the module runs.
 */
package app.di5;

import app.preferences.UserPreferences;
import app.preferences.MeasureUnitsPreferences;
import app.preferences.SettingsStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import json.JsonConverter;

public final class SynchronizationManagerFactory implements Factory<SettingsStore> {
  private final AppModule module;
  /**
   * Resolved first in get(); the order of the provider fields mirrors the parameter order of
   * provideInstance.
   */
  private final Provider<MeasureUnitsPreferences> measureUnitsPreferencesProvider;
  private final Provider<UserPreferences> userPreferencesProvider;
  private final Provider<JsonConverter> jsonConverterProvider;

  public SynchronizationManagerFactory(AppModule module,
      Provider<MeasureUnitsPreferences> measureUnitsPreferencesProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<JsonConverter> jsonConverterProvider) {
    this.module = module;
    this.measureUnitsPreferencesProvider = measureUnitsPreferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.jsonConverterProvider = jsonConverterProvider;
  }

  public static SynchronizationManagerFactory create(AppModule module,
      Provider<MeasureUnitsPreferences> measureUnitsPreferencesProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<JsonConverter> jsonConverterProvider) {
    return new SynchronizationManagerFactory(module, measureUnitsPreferencesProvider, userPreferencesProvider, jsonConverterProvider);
  }

  /**
   * Static route for callers that already hold all three inputs, bypassing the providers entirely.
   */
  public static SettingsStore provideInstance(AppModule module,
      MeasureUnitsPreferences measureUnitsPreferences, UserPreferences userPreferences,
      JsonConverter jsonConverter) {
    // Arguments are passed by position to provideLocalRepository. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideLocalRepository(measureUnitsPreferences, userPreferences, jsonConverter));
  }

  @Override
  public SettingsStore get() {
    // Arguments are evaluated left to right, so if the measure-units binding fails, the user
    // preferences and the converter are never requested.
    return provideInstance(module, measureUnitsPreferencesProvider.get(), userPreferencesProvider.get(), jsonConverterProvider.get());
  }
}
