/*
 * Assembles a PoiDetailsViewModel from ten injected dependencies plus a SavedStateHandle supplied
 * when the view model is made. The providers are stored at construction. createFor resolves all
 * ten on each call and hands them, with the handle placed ninth, to newInstance, which forwards
 * them to the PoiDetailsViewModel constructor. ContextMenuPresenterFactoryProvider exposes
 * createFor as a SavedStateViewModelFactory. One dependency is itself a
 * PhotoBucketDetailViewModel.Factory, the interface ContextMenuStateFactoryProvider implements.
 */
package poi.photobucket;

import androidx.lifecycle.SavedStateHandle;

import app.ad.data.AdvertisementRepository;

import app.core.resources.ResourceProvider;

import app.core.resources.SchedulerProvider;

import app.core.tasks.CropCodeResourceNames;

import app.poi.analysis.PoiAnalysisProgressProvider;

import analytics.events.AnalyticsEventTracker;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

import locale.LocalizedDateFormatter;

import navigation.NavigatorProvider;

import io.reactivex.subjects.PublishSubject;

/**
 * Not a dagger Factory: a no-argument get would have no SavedStateHandle to supply as the ninth
 * constructor argument.
 */
public final class ContextMenuPresenterFactory {
  private final javax.inject.Provider<NavigatorProvider> navigationProvider;

  /**
   * Supplies a PhotoBucketDetailViewModel.Factory rather than a view model, and it is passed as
   * legacyViewModelFactory.
   */
  private final javax.inject.Provider<PhotoBucketDetailViewModel.Factory> legacyViewModelFactoryProvider;

  private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;

  /**
   * Supplies the LocalizedDateFormatter passed as dateFormatter.
   */
  private final javax.inject.Provider<LocalizedDateFormatter> dateFormatterProvider;

  /**
   * Supplies a CropCodeResourceNames, passed as cropCodeResolver.
   */
  private final javax.inject.Provider<CropCodeResourceNames> cropCodeResolverProvider;

  /**
   * Supplies a PublishSubject of IBaseElbeTixItem. Whether two view models get the same subject,
   * and so see each other's emissions, depends on how this binding is scoped.
   */
  private final javax.inject.Provider<PublishSubject<IBaseElbeTixItem>> contextMenuStreamProvider;

  /**
   * Supplies the AnalyticsEventTracker passed as tracker.
   */
  private final javax.inject.Provider<AnalyticsEventTracker> trackerProvider;

  /**
   * Supplies a PoiAnalysisProgressProvider. The doubled Provider in the name is one javax provider
   * wrapped around that type.
   */
  private final javax.inject.Provider<PoiAnalysisProgressProvider> poiDetailsProgressModelProviderProvider;

  /**
   * Supplies an AdvertisementRepository, the tenth constructor argument, right after the handle.
   */
  private final javax.inject.Provider<AdvertisementRepository> advertisementDisplayRecordRepositoryProvider;

  /**
   * Supplies the SchedulerProvider, which is the last argument of newInstance.
   */
  private final javax.inject.Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Only stores the ten providers, and nothing is resolved until createFor runs.
   */
  public ContextMenuPresenterFactory(final javax.inject.Provider<NavigatorProvider> navigationProvider,
      final javax.inject.Provider<PhotoBucketDetailViewModel.Factory> legacyViewModelFactoryProvider,
      final javax.inject.Provider<ResourceProvider> resourceProviderProvider,
      final javax.inject.Provider<LocalizedDateFormatter> dateFormatterProvider,
      final javax.inject.Provider<CropCodeResourceNames> cropCodeResolverProvider,
      final javax.inject.Provider<PublishSubject<IBaseElbeTixItem>> contextMenuStreamProvider,
      final javax.inject.Provider<AnalyticsEventTracker> trackerProvider,
      final javax.inject.Provider<PoiAnalysisProgressProvider> poiDetailsProgressModelProviderProvider,
      final javax.inject.Provider<AdvertisementRepository> advertisementDisplayRecordRepositoryProvider,
      final javax.inject.Provider<SchedulerProvider> schedulerProviderProvider) {
    // Assignment order has no effect. What matters is that each parameter lands in the field of
    // the same type.
    this.navigationProvider = navigationProvider;
    this.legacyViewModelFactoryProvider = legacyViewModelFactoryProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.cropCodeResolverProvider = cropCodeResolverProvider;
    this.contextMenuStreamProvider = contextMenuStreamProvider;
    this.trackerProvider = trackerProvider;
    this.poiDetailsProgressModelProviderProvider = poiDetailsProgressModelProviderProvider;
    this.advertisementDisplayRecordRepositoryProvider = advertisementDisplayRecordRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  /**
   * Static counterpart of the constructor, with identical parameter order.
   */
  public static ContextMenuPresenterFactory create(
      final javax.inject.Provider<NavigatorProvider> navigationProvider,
      final javax.inject.Provider<PhotoBucketDetailViewModel.Factory> legacyViewModelFactoryProvider,
      final javax.inject.Provider<ResourceProvider> resourceProviderProvider,
      final javax.inject.Provider<LocalizedDateFormatter> dateFormatterProvider,
      final javax.inject.Provider<CropCodeResourceNames> cropCodeResolverProvider,
      final javax.inject.Provider<PublishSubject<IBaseElbeTixItem>> contextMenuStreamProvider,
      final javax.inject.Provider<AnalyticsEventTracker> trackerProvider,
      final javax.inject.Provider<PoiAnalysisProgressProvider> poiDetailsProgressModelProviderProvider,
      final javax.inject.Provider<AdvertisementRepository> advertisementDisplayRecordRepositoryProvider,
      final javax.inject.Provider<SchedulerProvider> schedulerProviderProvider) {
    return new ContextMenuPresenterFactory(navigationProvider, legacyViewModelFactoryProvider, resourceProviderProvider, dateFormatterProvider, cropCodeResolverProvider, contextMenuStreamProvider, trackerProvider, poiDetailsProgressModelProviderProvider, advertisementDisplayRecordRepositoryProvider, schedulerProviderProvider);
  }

  /**
   * savedStateHandle is the ninth parameter, between poiDetailsProgressModelProvider and
   * advertisementDisplayRecordRepository, matching the PoiDetailsViewModel constructor. It is neither first nor last.
   */
  public static PoiDetailsViewModel newInstance(final NavigatorProvider navigation,
      final PhotoBucketDetailViewModel.Factory legacyViewModelFactory, final ResourceProvider resourceProvider,
      final LocalizedDateFormatter dateFormatter,
      final CropCodeResourceNames cropCodeResolver,
      final PublishSubject<IBaseElbeTixItem> contextMenuStream,
      final AnalyticsEventTracker tracker,
      final PoiAnalysisProgressProvider poiDetailsProgressModelProvider, final SavedStateHandle savedStateHandle,
      final AdvertisementRepository advertisementDisplayRecordRepository,
      final SchedulerProvider schedulerProvider) {
    // Builds a new PoiDetailsViewModel on every call; nothing here caches or reuses one.
    return new PoiDetailsViewModel(navigation, legacyViewModelFactory, resourceProvider, dateFormatter, cropCodeResolver, contextMenuStream, tracker, poiDetailsProgressModelProvider, savedStateHandle, advertisementDisplayRecordRepository, schedulerProvider);
  }

  public PoiDetailsViewModel createFor(final SavedStateHandle savedStateHandle) {
    // Argument order must track newInstance exactly. savedStateHandle goes after
    // poiDetailsProgressModelProviderProvider.get() and before
    // advertisementDisplayRecordRepositoryProvider.get(), and reordering the getters around it would
    // misplace values of different types.
    return newInstance(navigationProvider.get(), legacyViewModelFactoryProvider.get(), resourceProviderProvider.get(), dateFormatterProvider.get(), cropCodeResolverProvider.get(), contextMenuStreamProvider.get(), trackerProvider.get(), poiDetailsProgressModelProviderProvider.get(), savedStateHandle, advertisementDisplayRecordRepositoryProvider.get(), schedulerProviderProvider.get());
  }
}
