package datasource.provider;

import app.radar.repository.RadarPoiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds PointOfInterestLoader around a RadarPoiRepository. The constructor
 * and create() only store the provider. get() resolves the repository once per call and passes it
 * to newInstance, so each call yields a new loader.
 */
public final class PointOfInterestLoader_Factory implements Factory<PointOfInterestLoader> {
  private final Provider<RadarPoiRepository> radarRepositoryProvider;

  public PointOfInterestLoader_Factory(Provider<RadarPoiRepository> radarRepositoryProvider) {
    this.radarRepositoryProvider = radarRepositoryProvider;
  }

  public static PointOfInterestLoader_Factory create(Provider<RadarPoiRepository> radarRepositoryProvider) {
    return new PointOfInterestLoader_Factory(radarRepositoryProvider);
  }

  /**
   * Builds a loader directly from a repository the caller already has, with no provider involved.
   */
  public static PointOfInterestLoader newInstance(RadarPoiRepository radarRepository) {
    return new PointOfInterestLoader(radarRepository);
  }

  @Override
  public PointOfInterestLoader get() {
    return newInstance(radarRepositoryProvider.get());
  }
}
