/*
 * Turns a LocationStatusImpl into the LocationStatus binding by passing it through the module. The
 * module call's result is null-checked before it is returned.
 */
package app.di5;

import app.repository.LocationStatus;
import app.scouting.LocationStatusImpl;

/**
 * Supplies a LocationStatus through AppModule.provideLocationStatus, using a LocationStatusImpl.
 */
public final class ObservationRepositoryFactory implements dagger.internal.Factory<LocationStatus> {
  private final AppModule module;

  /**
   * Yields the concrete LocationStatusImpl that the module receives; the binding it produces is
   * exposed only as the LocationStatus interface.
   */
  private final javax.inject.Provider<LocationStatusImpl> locationStatusProvider;

  public ObservationRepositoryFactory(AppModule module,
      javax.inject.Provider<LocationStatusImpl> locationStatusProvider) {
    this.module = module;
    this.locationStatusProvider = locationStatusProvider;
  }

  public static ObservationRepositoryFactory create(AppModule module,
      javax.inject.Provider<LocationStatusImpl> locationStatusProvider) {
    return new ObservationRepositoryFactory(module, locationStatusProvider);
  }

  public static LocationStatus provideObservationRepository(AppModule instance,
      LocationStatusImpl locationStatus) {
    // If provideLocationStatus returns null, checkNotNullFromProvides throws a
    // NullPointerException, so injection sites never see null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLocationStatus(locationStatus));
  }

  /**
   * The LocationStatusImpl provider is read on every call. The module is fixed at construction.
   */
  @Override
  public LocationStatus get() {
    return provideObservationRepository(module, locationStatusProvider.get());
  }
}
