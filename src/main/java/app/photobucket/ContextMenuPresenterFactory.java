/*
 * Creates PhotoBucketDetailViewModel instances, each tied to the SavedStateHandle its caller
 * passes, by combining that handle with eleven services taken from injected providers. The
 * providers are stored at construction and resolved only inside createFor, with one get per
 * provider per call. The results then flow through the static newInstance into the view model
 * constructor. ContextMenuPresenterBinding reaches createFor through the
 * SavedStateViewModelFactory interface. One injected dependency is the
 * PhotoBucketStatusViewModel.Factory, so the detail view model can build status view models
 * itself.
 */
package app.photobucket;

import androidx.lifecycle.SavedStateHandle;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

import app.ad.data.AdvertisementRepository;

import app.core.resources.ResourceProvider;
import app.core.resources.SchedulerProvider;

import app.poi.analysis.PoiAnalysisProgressProvider;

import app.markers.PhotoMarkerSource;

import locale.LocalizedDateFormatter;

import navigation.NavigatorProvider;

import analytics.events.AnalyticsEventTracker;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import app.core.tasks.CropCodeResourceNames;

public final class ContextMenuPresenterFactory {
  private final Provider<NavigatorProvider> navigationProvider;

  /**
   * Supplies the status view model factory that the detail view model receives.
   * ContextMenuFactoryBinding.provide returns a provider of exactly this type.
   */
  private final Provider<PhotoBucketStatusViewModel.Factory> legacyViewModelFactoryProvider;

  private final Provider<LocalizedDateFormatter> dateFormatterProvider;

  private final Provider<CropCodeResourceNames> cropCodeResolverProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * createFor calls get on this provider each time, so whether every detail view model shares one
   * PublishSubject or gets its own depends on the provider's scope.
   */
  private final Provider<PublishSubject<IBaseElbeTixItem>> contextMenuStreamProvider;

  private final Provider<AnalyticsEventTracker> trackerProvider;

  private final Provider<PhotoMarkerSource> multiImageWithMarkersProviderProvider;

  private final Provider<PoiAnalysisProgressProvider> poiDetailsProgressModelProviderProvider;

  private final Provider<AdvertisementRepository> advertisementDisplayRecordRepositoryProvider;

  /**
   * The scheduler source is injected rather than fixed, so a graph can substitute different
   * schedulers without changing this factory.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Only stores the providers and calls no get, so no dependency is built until createFor runs,
   * and a provider that would fail only fails then.
   */
  public ContextMenuPresenterFactory(
      Provider<NavigatorProvider> navigationProvider,
      Provider<PhotoBucketStatusViewModel.Factory> legacyViewModelFactoryProvider,
      Provider<LocalizedDateFormatter> dateFormatterProvider,
      Provider<CropCodeResourceNames> cropCodeResolverProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<PublishSubject<IBaseElbeTixItem>> contextMenuStreamProvider,
      Provider<AnalyticsEventTracker> trackerProvider,
      Provider<PhotoMarkerSource> multiImageWithMarkersProviderProvider,
      Provider<PoiAnalysisProgressProvider> poiDetailsProgressModelProviderProvider,
      Provider<AdvertisementRepository> advertisementDisplayRecordRepositoryProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.navigationProvider = navigationProvider;
    this.legacyViewModelFactoryProvider = legacyViewModelFactoryProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.cropCodeResolverProvider = cropCodeResolverProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.contextMenuStreamProvider = contextMenuStreamProvider;
    this.trackerProvider = trackerProvider;
    this.multiImageWithMarkersProviderProvider = multiImageWithMarkersProviderProvider;
    this.poiDetailsProgressModelProviderProvider = poiDetailsProgressModelProviderProvider;
    this.advertisementDisplayRecordRepositoryProvider = advertisementDisplayRecordRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  /**
   * Resolves all eleven providers in parameter order and adds the caller's handle. Every call
   * returns a new detail view model, so one factory can serve many screens, each with its own
   * saved state.
   */
  public PhotoBucketDetailViewModel createFor(SavedStateHandle owner) {
    return newInstance(
        navigationProvider.get(),
        legacyViewModelFactoryProvider.get(),
        dateFormatterProvider.get(),
        cropCodeResolverProvider.get(),
        resourceProviderProvider.get(),
        contextMenuStreamProvider.get(),
        trackerProvider.get(),
        multiImageWithMarkersProviderProvider.get(),
        poiDetailsProgressModelProviderProvider.get(),
        advertisementDisplayRecordRepositoryProvider.get(),
        schedulerProviderProvider.get(),
        owner);
  }

  /**
   * Returns a new factory on every call rather than a shared one. Like the constructor, it holds
   * the providers without resolving any of them.
   */
  public static ContextMenuPresenterFactory create(
      Provider<NavigatorProvider> navigationProvider,
      Provider<PhotoBucketStatusViewModel.Factory> legacyViewModelFactoryProvider,
      Provider<LocalizedDateFormatter> dateFormatterProvider,
      Provider<CropCodeResourceNames> cropCodeResolverProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<PublishSubject<IBaseElbeTixItem>> contextMenuStreamProvider,
      Provider<AnalyticsEventTracker> trackerProvider,
      Provider<PhotoMarkerSource> multiImageWithMarkersProviderProvider,
      Provider<PoiAnalysisProgressProvider> poiDetailsProgressModelProviderProvider,
      Provider<AdvertisementRepository> advertisementDisplayRecordRepositoryProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new ContextMenuPresenterFactory(
        navigationProvider,
        legacyViewModelFactoryProvider,
        dateFormatterProvider,
        cropCodeResolverProvider,
        resourceProviderProvider,
        contextMenuStreamProvider,
        trackerProvider,
        multiImageWithMarkersProviderProvider,
        poiDetailsProgressModelProviderProvider,
        advertisementDisplayRecordRepositoryProvider,
        schedulerProviderProvider);
  }

  /**
   * Arguments are positional and must match the PhotoBucketDetailViewModel constructor, with
   * savedState last. Adding a dependency means updating the field, the constructor, create,
   * createFor and this method together. Because every parameter type differs, a swapped argument
   * fails to compile rather than silently mis-wiring.
   */
  public static PhotoBucketDetailViewModel newInstance(NavigatorProvider navigation,
      PhotoBucketStatusViewModel.Factory legacyViewModelFactory,
      LocalizedDateFormatter dateFormatter, CropCodeResourceNames cropCodeResolver,
      ResourceProvider resourceProvider,
      PublishSubject<IBaseElbeTixItem> contextMenuStream,
      AnalyticsEventTracker tracker, PhotoMarkerSource multiImageWithMarkersProvider,
      PoiAnalysisProgressProvider poiDetailsProgressModelProvider,
      AdvertisementRepository advertisementDisplayRecordRepository, SchedulerProvider schedulerProvider,
      SavedStateHandle savedState) {
    // Constructs with new on every call, and nothing is cached at this level.
    return new PhotoBucketDetailViewModel(navigation, legacyViewModelFactory,
        dateFormatter, cropCodeResolver, resourceProvider, contextMenuStream,
        tracker, multiImageWithMarkersProvider, poiDetailsProgressModelProvider, advertisementDisplayRecordRepository,
        schedulerProvider, savedState);
  }
}
