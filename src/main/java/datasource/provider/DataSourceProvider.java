package datasource.provider;

import app.radar.repository.RadarPoiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a PointOfInterestLoader backed by RadarPoiRepository, building a new loader on each
 * get().
 */
public final class DataSourceProvider implements Factory<PointOfInterestLoader> {
  private final Provider<RadarPoiRepository> sourceProvider;

  public DataSourceProvider(Provider<RadarPoiRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static DataSourceProvider create(Provider<RadarPoiRepository> sourceProvider) {
    return new DataSourceProvider(sourceProvider);
  }

  public static PointOfInterestLoader newInstance(RadarPoiRepository source) {
    return new PointOfInterestLoader(source);
  }

  @Override
  public PointOfInterestLoader get() {
    return newInstance(sourceProvider.get());
  }
}
