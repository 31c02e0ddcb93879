package app.di5;

import app.preferences.SettingsStore;
import app.repository.UserSettings;

/**
 * Delegates to provideSettingsRepository, which returns the SettingsStore itself typed as
 * UserSettings. Each get() asks serviceProvider again.
 */
public final class BoundServiceFactory implements dagger.internal.Factory<UserSettings> {
  private final AppModule module;

  private final javax.inject.Provider<SettingsStore> serviceProvider;

  public BoundServiceFactory(AppModule module,
      javax.inject.Provider<SettingsStore> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UserSettings get() {
    return provideBoundService(module, serviceProvider.get());
  }

  public static BoundServiceFactory create(AppModule module,
      javax.inject.Provider<SettingsStore> serviceProvider) {
    return new BoundServiceFactory(module, serviceProvider);
  }

  public static UserSettings provideBoundService(AppModule instance,
      SettingsStore service) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSettingsRepository(service));
  }
}
