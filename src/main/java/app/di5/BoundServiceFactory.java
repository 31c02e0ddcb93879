package app.di5;

import app.preferences.SettingsStore;
import app.repository.UserSettings;

/**
 * Delegates to provideSettingsRepository, which returns the SettingsStore itself typed as
 * UserSettings. Each get() asks serviceProvider again.
 */
public final class BoundServiceFactory implements nu.e_2<UserSettings> {
  private final AppModule module;

  private final yv.a_2<SettingsStore> serviceProvider;

  public BoundServiceFactory(AppModule module,
      yv.a_2<SettingsStore> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UserSettings get() {
    return provideBoundService(module, serviceProvider.get());
  }

  public static BoundServiceFactory create(AppModule module,
      yv.a_2<SettingsStore> serviceProvider) {
    return new BoundServiceFactory(module, serviceProvider);
  }

  public static UserSettings provideBoundService(AppModule instance,
      SettingsStore service) {
    return nu.j_2.e(instance.provideSettingsRepository(service));
  }
}
