package app.di5;

import app.repository.UserSettings;
import com.jalnenor.scouting.computervision.service.ComponentSelectionPersistenceService;

/**
 * Supplies the ComponentSelectionPersistenceService that
 * AppModule.provideComponentSelectionService builds from UserSettings. The UserSettings is fetched
 * from provider on each get() call.
 */
public final class ComponentPersistenceProvider implements dagger.internal.Factory<ComponentSelectionPersistenceService> {
  private final AppModule module;

  private final javax.inject.Provider<UserSettings> provider;

  public ComponentPersistenceProvider(AppModule module,
      javax.inject.Provider<UserSettings> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ComponentSelectionPersistenceService get() {
    return provideComponentPersistence(module, provider.get());
  }

  public static ComponentPersistenceProvider create(AppModule module,
      javax.inject.Provider<UserSettings> provider) {
    return new ComponentPersistenceProvider(module, provider);
  }

  public static ComponentSelectionPersistenceService provideComponentPersistence(AppModule instance,
      UserSettings repository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideComponentSelectionService(repository));
  }
}
