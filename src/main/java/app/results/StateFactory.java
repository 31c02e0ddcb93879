/*
 * Dagger factory producing PoiPagingSource objects, each wrapping a PoiPreviewDataProvider;
 * TripsRepositoryFactory in this package is a Factory of that provider type.
 */
package app.results;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StateFactory implements Factory<PoiPagingSource> {
  private final Provider<PoiPreviewDataProvider> poiPreviewDataProviderProvider;

  public StateFactory(Provider<PoiPreviewDataProvider> poiPreviewDataProviderProvider) {
    this.poiPreviewDataProviderProvider = poiPreviewDataProviderProvider;
  }

  /**
   * Builds a new PoiPagingSource on every call, which matters because ViewModelFactory hands
   * PoiPagingController a Provider of PoiPagingSource rather than a single instance.
   */
  @Override
  public PoiPagingSource get() {
    return newInstance(poiPreviewDataProviderProvider.get());
  }

  public static StateFactory create(Provider<PoiPreviewDataProvider> poiPreviewDataProviderProvider) {
    return new StateFactory(poiPreviewDataProviderProvider);
  }

  public static PoiPagingSource newInstance(PoiPreviewDataProvider poiPreviewDataProvider) {
    return new PoiPagingSource(poiPreviewDataProvider);
  }
}
