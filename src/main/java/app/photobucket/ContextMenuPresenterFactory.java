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

/**
 * Builds a PhotoBucketDetailViewModel from eleven provided dependencies plus the caller's
 * SavedStateHandle. It is given PhotoBucketStatusViewModel.Factory rather than a built status view
 * model, because building one needs a SavedStateHandle that exists only at creation time.
 */
public final class ContextMenuPresenterFactory {
  private final Provider<NavigatorProvider> navigatorProvider;

  private final Provider<PhotoBucketStatusViewModel.Factory> photoBucketStatusViewModelFactory;

  private final Provider<LocalizedDateFormatter> localizedDateFormatter;

  private final Provider<CropCodeResourceNames> cropCodeResourceNames;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PublishSubject<IBaseElbeTixItem>> contextMenuStream;

  private final Provider<AnalyticsEventTracker> analyticsEventTracker;

  private final Provider<PhotoMarkerSource> photoMarkerSource;

  private final Provider<PoiAnalysisProgressProvider> poiAnalysisProgressProvider;

  private final Provider<AdvertisementRepository> advertisementRepository;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ContextMenuPresenterFactory(
      Provider<NavigatorProvider> navigatorProvider,
      Provider<PhotoBucketStatusViewModel.Factory> photoBucketStatusViewModelFactory,
      Provider<LocalizedDateFormatter> localizedDateFormatter,
      Provider<CropCodeResourceNames> cropCodeResourceNames,
      Provider<ResourceProvider> resourceProvider,
      Provider<PublishSubject<IBaseElbeTixItem>> contextMenuStream,
      Provider<AnalyticsEventTracker> analyticsEventTracker,
      Provider<PhotoMarkerSource> photoMarkerSource,
      Provider<PoiAnalysisProgressProvider> poiAnalysisProgressProvider,
      Provider<AdvertisementRepository> advertisementRepository,
      Provider<SchedulerProvider> schedulerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.photoBucketStatusViewModelFactory = photoBucketStatusViewModelFactory;
    this.localizedDateFormatter = localizedDateFormatter;
    this.cropCodeResourceNames = cropCodeResourceNames;
    this.resourceProvider = resourceProvider;
    this.contextMenuStream = contextMenuStream;
    this.analyticsEventTracker = analyticsEventTracker;
    this.photoMarkerSource = photoMarkerSource;
    this.poiAnalysisProgressProvider = poiAnalysisProgressProvider;
    this.advertisementRepository = advertisementRepository;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Every call resolves all eleven providers and returns a new view model. Whether dependencies
   * are shared across view models is decided by each binding's scope, not here.
   */
  public PhotoBucketDetailViewModel createFor(SavedStateHandle owner) {
    return newInstance(
        navigatorProvider.get(),
        photoBucketStatusViewModelFactory.get(),
        localizedDateFormatter.get(),
        cropCodeResourceNames.get(),
        resourceProvider.get(),
        contextMenuStream.get(),
        analyticsEventTracker.get(),
        photoMarkerSource.get(),
        poiAnalysisProgressProvider.get(),
        advertisementRepository.get(),
        schedulerProvider.get(),
        owner);
  }

  /**
   * Equivalent to the constructor, and the provider order must stay identical to it.
   */
  public static ContextMenuPresenterFactory create(
      Provider<NavigatorProvider> navigatorProvider,
      Provider<PhotoBucketStatusViewModel.Factory> photoBucketStatusViewModelFactory,
      Provider<LocalizedDateFormatter> localizedDateFormatter,
      Provider<CropCodeResourceNames> cropCodeResourceNames,
      Provider<ResourceProvider> resourceProvider,
      Provider<PublishSubject<IBaseElbeTixItem>> contextMenuStream,
      Provider<AnalyticsEventTracker> analyticsEventTracker,
      Provider<PhotoMarkerSource> photoMarkerSource,
      Provider<PoiAnalysisProgressProvider> poiAnalysisProgressProvider,
      Provider<AdvertisementRepository> advertisementRepository,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ContextMenuPresenterFactory(
        navigatorProvider,
        photoBucketStatusViewModelFactory,
        localizedDateFormatter,
        cropCodeResourceNames,
        resourceProvider,
        contextMenuStream,
        analyticsEventTracker,
        photoMarkerSource,
        poiAnalysisProgressProvider,
        advertisementRepository,
        schedulerProvider);
  }

  /**
   * Arguments are positional and must match the PhotoBucketDetailViewModel constructor, with owner
   * last. Adding a dependency means updating the field, the constructor, create, createFor and
   * this method together. Because every parameter type differs, a swapped argument fails to
   * compile rather than silently mis-wiring.
   */
  public static PhotoBucketDetailViewModel newInstance(NavigatorProvider navigatorProvider,
      PhotoBucketStatusViewModel.Factory photoBucketStatusViewModelFactory,
      LocalizedDateFormatter localizedDateFormatter, CropCodeResourceNames cropCodeResourceNames,
      ResourceProvider resourceProvider,
      PublishSubject<IBaseElbeTixItem> contextMenuStream,
      AnalyticsEventTracker analyticsEventTracker, PhotoMarkerSource photoMarkerSource,
      PoiAnalysisProgressProvider poiAnalysisProgressProvider,
      AdvertisementRepository advertisementRepository, SchedulerProvider schedulerProvider,
      SavedStateHandle owner) {
    return new PhotoBucketDetailViewModel(navigatorProvider, photoBucketStatusViewModelFactory,
        localizedDateFormatter, cropCodeResourceNames, resourceProvider, contextMenuStream,
        analyticsEventTracker, photoMarkerSource, poiAnalysisProgressProvider, advertisementRepository,
        schedulerProvider, owner);
  }
}
