package app.di5;

import app.repository.LocationStatus;
import app.scouting.ScoutingCache;

/**
 * Supplies a LocationStatus through AppModule.provideCacheBinding, using a ScoutingCache.
 */
public final class ObservationRepositoryFactory implements dagger.internal.Factory<LocationStatus> {
  private final AppModule module;

  private final javax.inject.Provider<ScoutingCache> sourceProvider;

  public ObservationRepositoryFactory(AppModule module,
      javax.inject.Provider<ScoutingCache> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  public static ObservationRepositoryFactory create(AppModule module,
      javax.inject.Provider<ScoutingCache> sourceProvider) {
    return new ObservationRepositoryFactory(module, sourceProvider);
  }

  public static LocationStatus provideObservationRepository(AppModule instance,
      ScoutingCache source) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCacheBinding(source));
  }

  /**
   * The ScoutingCache provider is read on every call. The module is fixed at construction.
   */
  @Override
  public LocationStatus get() {
    return provideObservationRepository(module, sourceProvider.get());
  }
}
