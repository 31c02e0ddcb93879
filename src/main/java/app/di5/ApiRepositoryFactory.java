/*
 * Supplies a MeasureUnitsHolder to Dagger. Each get() asks userSettingsProvider for a fresh
 * UserSettings and hands it to AppModule.provideArSessionSettings, which returns that same object.
 * The static provideApiRepository does the same work without a factory instance. A null result is
 * rejected by checkNotNullFromProvides.
 */
package app.di5;

import app.repository.UserSettings;
import app.measureunits.MeasureUnitsHolder;

public final class ApiRepositoryFactory implements dagger.internal.Factory<MeasureUnitsHolder> {
  private final AppModule module;

  private final javax.inject.Provider<UserSettings> userSettingsProvider;

  public ApiRepositoryFactory(AppModule module, javax.inject.Provider<UserSettings> userSettingsProvider) {
    this.module = module;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public MeasureUnitsHolder get() {
    return provideApiRepository(module, userSettingsProvider.get());
  }

  public static ApiRepositoryFactory create(AppModule module,
      javax.inject.Provider<UserSettings> userSettingsProvider) {
    return new ApiRepositoryFactory(module, userSettingsProvider);
  }

  public static MeasureUnitsHolder provideApiRepository(AppModule instance, UserSettings userSettings) {
    // The MeasureUnitsHolder returned is the UserSettings object itself, not a copy or wrapper.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideArSessionSettings(userSettings));
  }
}
