package app.di5;

import app.preferences.SettingsStore;
import app.sync.CountryMigrationRepository;

/**
 * Supplies a CountryMigrationRepository through AppModule.provideCameraSettingsBinding, using a
 * SettingsStore.
 */
public final class SpacialMapperFactory implements dagger.internal.Factory<CountryMigrationRepository> {
  private final AppModule module;

  private final javax.inject.Provider<SettingsStore> sourceProvider;

  public SpacialMapperFactory(AppModule module,
      javax.inject.Provider<SettingsStore> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  public static SpacialMapperFactory create(AppModule module,
      javax.inject.Provider<SettingsStore> sourceProvider) {
    return new SpacialMapperFactory(module, sourceProvider);
  }

  public static CountryMigrationRepository provideSpacialMapper(AppModule instance,
      SettingsStore source) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCameraSettingsBinding(source));
  }

  /**
   * The SettingsStore provider is read on every call. The module is fixed at construction.
   */
  @Override
  public CountryMigrationRepository get() {
    return provideSpacialMapper(module, sourceProvider.get());
  }
}
