package app.di5;

import app.repository.LocationStatus;
import app.scouting.LocationStatusImpl;

/**
 * Supplies a LocationStatus through AppModule.provideLocationStatus, using a LocationStatusImpl.
 */
public final class ObservationRepositoryFactory implements dagger.internal.Factory<LocationStatus> {
  private final AppModule module;

  private final javax.inject.Provider<LocationStatusImpl> sourceProvider;

  public ObservationRepositoryFactory(AppModule module,
      javax.inject.Provider<LocationStatusImpl> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  public static ObservationRepositoryFactory create(AppModule module,
      javax.inject.Provider<LocationStatusImpl> sourceProvider) {
    return new ObservationRepositoryFactory(module, sourceProvider);
  }

  public static LocationStatus provideObservationRepository(AppModule instance,
      LocationStatusImpl source) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLocationStatus(source));
  }

  /**
   * The LocationStatusImpl provider is read on every call. The module is fixed at construction.
   */
  @Override
  public LocationStatus get() {
    return provideObservationRepository(module, sourceProvider.get());
  }
}
