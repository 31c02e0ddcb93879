package app.results;

import app.photobucket.filter.PhotoBucketFilter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new controller. Only the filter is resolved at that point; the paging source
 * is not.
 */
public final class ViewModelFactory implements Factory<PoiPagingController> {
  private final Provider<PoiPagingSource> stateProvider;

  private final Provider<PhotoBucketFilter> helperProvider;

  public ViewModelFactory(Provider<PoiPagingSource> stateProvider,
      Provider<PhotoBucketFilter> helperProvider) {
    this.stateProvider = stateProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public PoiPagingController get() {
    // The controller receives the provider itself, not a resolved instance.
    return newInstance(stateProvider, helperProvider.get());
  }

  public static ViewModelFactory create(Provider<PoiPagingSource> stateProvider,
      Provider<PhotoBucketFilter> helperProvider) {
    return new ViewModelFactory(stateProvider, helperProvider);
  }

  /**
   * Receiving the provider lets the controller choose when, and how often, it obtains a
   * PoiPagingSource.
   */
  public static PoiPagingController newInstance(Provider<PoiPagingSource> stateProvider,
      PhotoBucketFilter helperProvider) {
    return new PoiPagingController(stateProvider, helperProvider);
  }
}
