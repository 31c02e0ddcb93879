package app.di5;

import app.preferences.SettingsStore;
import app.sync.CountryMigrationRepository;

/**
 * Supplies a CountryMigrationRepository. Each get reads the SettingsStore provider and passes that
 * store to AppModule.provideCameraSettingsBinding. A null result from the module is turned into an
 * exception instead of being injected.
 */
public final class SpacialMapperFactory implements dagger.internal.Factory<CountryMigrationRepository> {
  private final AppModule module;

  private final javax.inject.Provider<SettingsStore> settingsStoreProvider;

  public SpacialMapperFactory(AppModule module,
      javax.inject.Provider<SettingsStore> settingsStoreProvider) {
    this.module = module;
    this.settingsStoreProvider = settingsStoreProvider;
  }

  public static SpacialMapperFactory create(AppModule module,
      javax.inject.Provider<SettingsStore> settingsStoreProvider) {
    return new SpacialMapperFactory(module, settingsStoreProvider);
  }

  public static CountryMigrationRepository provideSpacialMapper(AppModule instance,
      SettingsStore settingsStore) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCameraSettingsBinding(settingsStore));
  }

  @Override
  public CountryMigrationRepository get() {
    // The settings store provider is read again on every call; this factory keeps no repository
    // between calls.
    return provideSpacialMapper(module, settingsStoreProvider.get());
  }
}
