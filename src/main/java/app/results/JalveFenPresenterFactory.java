/*
 * Dagger factory for JalveFenPresenter, wiring together a paging controller, a filter store and
 * mapper, trip overview updates, a preview view-data mapper and a user-action subject. The
 * constructor and the static create only store providers. get() resolves them and hands the six
 * values to newInstance, which calls the presenter constructor. ViewModelFactory in this package
 * is a Factory of PoiPagingController, the type of the first dependency here.
 */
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
  /**
   * Providers are stored unresolved and none is called until get(), so creating this factory
   * builds no presenter dependencies.
   */
  private final Provider<PoiPagingController> jalveFenDataSourceFactoryProvider;

  private final Provider<PhotoBucketFilterStore> overviewFilterManagerProvider;

  private final Provider<TripsOverviewUpdates> jalveFenDatabaseUpdatesProvider;

  private final Provider<PhotoBucketFilterMapper> filterParamsToPoiFilterConverterProvider;

  private final Provider<PoiPreviewViewDataMapper> poiViewDataFactoryProvider;

  /**
   * Whether each get() sees the same PublishSubject depends on the binding behind this provider,
   * not on this class.
   */
  private final Provider<PublishSubject<JalveFenUserAction>> jalveFenUserActionProvider;

  /**
   * Stores the six providers in parameter order and checks none of them for null.
   */
  public JalveFenPresenterFactory(Provider<PoiPagingController> jalveFenDataSourceFactoryProvider,
      Provider<PhotoBucketFilterStore> overviewFilterManagerProvider,
      Provider<TripsOverviewUpdates> jalveFenDatabaseUpdatesProvider,
      Provider<PhotoBucketFilterMapper> filterParamsToPoiFilterConverterProvider,
      Provider<PoiPreviewViewDataMapper> poiViewDataFactoryProvider,
      Provider<PublishSubject<JalveFenUserAction>> jalveFenUserActionProvider) {
    this.jalveFenDataSourceFactoryProvider = jalveFenDataSourceFactoryProvider;
    this.overviewFilterManagerProvider = overviewFilterManagerProvider;
    this.jalveFenDatabaseUpdatesProvider = jalveFenDatabaseUpdatesProvider;
    this.filterParamsToPoiFilterConverterProvider = filterParamsToPoiFilterConverterProvider;
    this.poiViewDataFactoryProvider = poiViewDataFactoryProvider;
    this.jalveFenUserActionProvider = jalveFenUserActionProvider;
  }

  /**
   * Arguments are evaluated left to right, so if one provider throws, the ones before it have
   * already been called, the exception leaves get() and no presenter is built.
   */
  @Override
  public JalveFenPresenter get() {
    // Values are passed by position. This order must match newInstance, whose order must match the
    // JalveFenPresenter constructor.
    return newInstance(jalveFenDataSourceFactoryProvider.get(), overviewFilterManagerProvider.get(), jalveFenDatabaseUpdatesProvider.get(), filterParamsToPoiFilterConverterProvider.get(), poiViewDataFactoryProvider.get(), jalveFenUserActionProvider.get());
  }

  /**
   * Equivalent to the public constructor, a static entry point that keeps the same six-provider
   * order.
   */
  public static JalveFenPresenterFactory create(
      Provider<PoiPagingController> jalveFenDataSourceFactoryProvider,
      Provider<PhotoBucketFilterStore> overviewFilterManagerProvider,
      Provider<TripsOverviewUpdates> jalveFenDatabaseUpdatesProvider,
      Provider<PhotoBucketFilterMapper> filterParamsToPoiFilterConverterProvider,
      Provider<PoiPreviewViewDataMapper> poiViewDataFactoryProvider,
      Provider<PublishSubject<JalveFenUserAction>> jalveFenUserActionProvider) {
    return new JalveFenPresenterFactory(jalveFenDataSourceFactoryProvider, overviewFilterManagerProvider, jalveFenDatabaseUpdatesProvider, filterParamsToPoiFilterConverterProvider, poiViewDataFactoryProvider, jalveFenUserActionProvider);
  }

  /**
   * This method is static so a caller that already holds resolved dependencies can build a
   * presenter without providers.
   */
  public static JalveFenPresenter newInstance(PoiPagingController jalveFenDataSourceFactory,
      PhotoBucketFilterStore overviewFilterManager, TripsOverviewUpdates jalveFenDatabaseUpdates,
      PhotoBucketFilterMapper filterParamsToPoiFilterConverter, PoiPreviewViewDataMapper poiViewDataFactory,
      PublishSubject<JalveFenUserAction> jalveFenUserAction) {
    // The six parameter types all differ, so swapping two of them is a compile error unless one
    // type is assignable to another.
    return new JalveFenPresenter(jalveFenDataSourceFactory, overviewFilterManager, jalveFenDatabaseUpdates, filterParamsToPoiFilterConverter, poiViewDataFactory, jalveFenUserAction);
  }
}
