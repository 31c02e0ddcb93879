/*
 * Dagger factory for PoiPagingController, combining a PoiPagingSource provider with one resolved
 * PhotoBucketFilter.
 */
package app.results;

import app.photobucket.filter.PhotoBucketFilter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewModelFactory implements Factory<PoiPagingController> {
  private final Provider<PoiPagingSource> poiPagingSourceProvider;

  private final Provider<PhotoBucketFilter> poiFilterProvider;

  public ViewModelFactory(Provider<PoiPagingSource> poiPagingSourceProvider,
      Provider<PhotoBucketFilter> poiFilterProvider) {
    this.poiPagingSourceProvider = poiPagingSourceProvider;
    this.poiFilterProvider = poiFilterProvider;
  }

  /**
   * The filter is resolved once per get(), while the paging source stays deferred;
   * StateFactory.get builds a new PoiPagingSource on every call, so when that factory backs the
   * provider, the controller can obtain more than one source from it.
   */
  @Override
  public PoiPagingController get() {
    // The controller receives the provider itself, not a resolved instance.
    return newInstance(poiPagingSourceProvider, poiFilterProvider.get());
  }

  public static ViewModelFactory create(Provider<PoiPagingSource> poiPagingSourceProvider,
      Provider<PhotoBucketFilter> poiFilterProvider) {
    return new ViewModelFactory(poiPagingSourceProvider, poiFilterProvider);
  }

  public static PoiPagingController newInstance(Provider<PoiPagingSource> jalveFenDataSource,
      PhotoBucketFilter poiFilter) {
    return new PoiPagingController(jalveFenDataSource, poiFilter);
  }
}
