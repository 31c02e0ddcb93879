/*
 * Factory for ComponentSelectionPersistenceService. Each get() reads a UserSettings from its
 * provider and passes it with the stored AppModule to provideComponentPersistence, which forwards
 * to the module and throws on a null result.
 */
package app.di5;

import app.repository.UserSettings;
import com.jalnenor.scouting.computervision.service.ComponentSelectionPersistenceService;

/**
 * Supplies the ComponentSelectionPersistenceService that
 * AppModule.provideComponentSelectionService builds from UserSettings. The UserSettings is fetched
 * from userSettingsProvider on each get() call.
 */
public final class ComponentPersistenceProvider implements dagger.internal.Factory<ComponentSelectionPersistenceService> {
  private final AppModule module;

  private final javax.inject.Provider<UserSettings> userSettingsProvider;

  /**
   * Both arguments are stored as given; the module is reused for every get(), while
   * userSettingsProvider is consulted on each call.
   */
  public ComponentPersistenceProvider(AppModule module,
      javax.inject.Provider<UserSettings> userSettingsProvider) {
    this.module = module;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public ComponentSelectionPersistenceService get() {
    return provideComponentPersistence(module, userSettingsProvider.get());
  }

  public static ComponentPersistenceProvider create(AppModule module,
      javax.inject.Provider<UserSettings> userSettingsProvider) {
    return new ComponentPersistenceProvider(module, userSettingsProvider);
  }

  public static ComponentSelectionPersistenceService provideComponentPersistence(AppModule instance,
      UserSettings userSettings) {
    // Nothing is cached here, so two get() calls yield whatever two separate module invocations
    // return.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideComponentSelectionService(userSettings));
  }
}
