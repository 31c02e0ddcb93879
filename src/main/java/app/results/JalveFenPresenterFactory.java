package app.results;

import io.reactivex.subjects.PublishSubject;
import app.photobucket.filter.PhotoBucketFilterMapper;
import app.photobucket.filter.PhotoBucketFilterStore;
import app.results.preview.PoiPreviewViewDataMapper;
import app.sync.tripsoverview.TripsOverviewUpdates;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.jalnenor.scoutingapp.usecase.results.viewdata.model.JalveFenUserAction;

/**
 * Every get() builds a new JalveFenPresenter and resolves all six providers each time. No
 * presenter is cached here.
 */
public final class JalveFenPresenterFactory implements Factory<JalveFenPresenter> {
  private final Provider<PoiPagingController> viewProvider;

  private final Provider<PhotoBucketFilterStore> contextProvider;

  private final Provider<TripsOverviewUpdates> mapProvider;

  private final Provider<PhotoBucketFilterMapper> repositoryProvider;

  private final Provider<PoiPreviewViewDataMapper> clockProvider;

  private final Provider<PublishSubject<JalveFenUserAction>> actionsProvider;

  public JalveFenPresenterFactory(Provider<PoiPagingController> viewProvider,
      Provider<PhotoBucketFilterStore> contextProvider,
      Provider<TripsOverviewUpdates> mapProvider,
      Provider<PhotoBucketFilterMapper> repositoryProvider,
      Provider<PoiPreviewViewDataMapper> clockProvider,
      Provider<PublishSubject<JalveFenUserAction>> actionsProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.mapProvider = mapProvider;
    this.repositoryProvider = repositoryProvider;
    this.clockProvider = clockProvider;
    this.actionsProvider = actionsProvider;
  }

  @Override
  public JalveFenPresenter get() {
    // Values are passed by position. This order must match newInstance, whose order must match the
    // JalveFenPresenter constructor.
    return newInstance(viewProvider.get(), contextProvider.get(), mapProvider.get(), repositoryProvider.get(), clockProvider.get(), actionsProvider.get());
  }

  public static JalveFenPresenterFactory create(
      Provider<PoiPagingController> viewProvider,
      Provider<PhotoBucketFilterStore> contextProvider,
      Provider<TripsOverviewUpdates> mapProvider,
      Provider<PhotoBucketFilterMapper> repositoryProvider,
      Provider<PoiPreviewViewDataMapper> clockProvider,
      Provider<PublishSubject<JalveFenUserAction>> actionsProvider) {
    return new JalveFenPresenterFactory(viewProvider, contextProvider, mapProvider, repositoryProvider, clockProvider, actionsProvider);
  }

  /**
   * This method is static so a caller that already holds resolved dependencies can build a
   * presenter without providers. The parameter names follow the fields, not the types.
   */
  public static JalveFenPresenter newInstance(PoiPagingController viewProvider,
      PhotoBucketFilterStore contextProvider, TripsOverviewUpdates mapProvider,
      PhotoBucketFilterMapper repositoryProvider, PoiPreviewViewDataMapper clockProvider,
      PublishSubject<JalveFenUserAction> actionsProvider) {
    return new JalveFenPresenter(viewProvider, contextProvider, mapProvider, repositoryProvider, clockProvider, actionsProvider);
  }
}
