package app.di5;

import app.repository.UserSettings;
import com.jalnenor.scouting.computervision.service.ComponentSelectionPersistenceService;

/**
 * Supplies the ComponentSelectionPersistenceService that
 * AppModule.provideComponentSelectionService builds from UserSettings. The UserSettings is fetched
 * from provider on each get() call.
 */
public final class ComponentPersistenceProvider implements nu.e_2<ComponentSelectionPersistenceService> {
  private final AppModule module;

  private final yv.a_2<UserSettings> provider;

  public ComponentPersistenceProvider(AppModule module,
      yv.a_2<UserSettings> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ComponentSelectionPersistenceService get() {
    return provideComponentPersistence(module, provider.get());
  }

  public static ComponentPersistenceProvider create(AppModule module,
      yv.a_2<UserSettings> provider) {
    return new ComponentPersistenceProvider(module, provider);
  }

  public static ComponentSelectionPersistenceService provideComponentPersistence(AppModule instance,
      UserSettings repository) {
    return nu.j_2.e(instance.provideComponentSelectionService(repository));
  }
}
