/*
 * Supplies UserSettings to Dagger. On each get() it pulls a SettingsStore from
 * settingsStoreProvider and hands it to AppModule.provideSettingsRepository through the static
 * provideBoundService. A null result is rejected by checkNotNullFromProvides.
 */
package app.di5;

import app.preferences.SettingsStore;
import app.repository.UserSettings;

/**
 * Delegates to provideSettingsRepository, which returns the SettingsStore itself typed as
 * UserSettings. Each get() asks settingsStoreProvider again.
 */
public final class BoundServiceFactory implements dagger.internal.Factory<UserSettings> {
  private final AppModule module;

  private final javax.inject.Provider<SettingsStore> settingsStoreProvider;

  public BoundServiceFactory(AppModule module,
      javax.inject.Provider<SettingsStore> settingsStoreProvider) {
    this.module = module;
    this.settingsStoreProvider = settingsStoreProvider;
  }

  @Override
  public UserSettings get() {
    return provideBoundService(module, settingsStoreProvider.get());
  }

  public static BoundServiceFactory create(AppModule module,
      javax.inject.Provider<SettingsStore> settingsStoreProvider) {
    return new BoundServiceFactory(module, settingsStoreProvider);
  }

  public static UserSettings provideBoundService(AppModule instance,
      SettingsStore settingsStore) {
    // The UserSettings returned is the same SettingsStore instance passed in, so scoping depends
    // entirely on settingsStoreProvider.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSettingsRepository(settingsStore));
  }
}
