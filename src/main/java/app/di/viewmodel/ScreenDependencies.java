/*
 * Assembles PhotoContextViewModel objects. They need ten injected services plus a SavedStateHandle
 * that exists only when the view model is made. The providers are stored at construction.
 * createViewModel reads one value from each, slots the handle in as the ninth of eleven arguments,
 * and calls newInstance. ScreenFactoryAdapter wraps this class so that createViewModel can be
 * reached through the SavedStateViewModelFactory interface. The class does not itself implement a
 * dagger Factory; it is only reached through that adapter or direct calls.
 */
package app.di.viewmodel;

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

import javax.inject.Provider;

/**
 * Creates {@link PhotoContextViewModel}.
 * */
public final class ScreenDependencies {
  private final Provider<NavigatorProvider> navigatorProvider;

  /**
   * Supplies the PhotoBucketViewModel factory, which is handed to the new view model rather than
   * used here. ViewModelFactoryAdapter.asProvider produces a provider of exactly this type.
   */
  private final Provider<PhotoBucketViewModel.Factory> photoBucketViewModelFactoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<LocalizedDateFormatter> dateFormatterProvider;

  private final Provider<CropCodeResourceNames> cropCodeResourceNamesProvider;

  /**
   * The same subject type that ContextMenuViewModelFactory consumes. Whether both receive one
   * shared stream depends on how this provider is bound.
   */
  private final Provider<PublishSubject<IBaseElbeTixItem>> contextMenuStreamProvider;

  private final Provider<AnalyticsEventTracker> analyticsEventTrackerProvider;

  /**
   * Its value goes to newInstance as progressProvider, the eighth argument, just before the
   * handle.
   */
  private final Provider<PoiAnalysisProgressProvider> poiDetailsProgressModelProviderProvider;

  private final Provider<AdvertisementRepository> advertisementRepositoryProvider;

  /**
   * Typed as app.core.resources.SchedulerProvider, which differs from the SchedulerSource that
   * ConfigFactory injects. It is passed last.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public ScreenDependencies(Provider<NavigatorProvider> navigatorProvider,
      Provider<PhotoBucketViewModel.Factory> photoBucketViewModelFactoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<LocalizedDateFormatter> dateFormatterProvider,
      Provider<CropCodeResourceNames> cropCodeResourceNamesProvider,
      Provider<PublishSubject<IBaseElbeTixItem>> contextMenuStreamProvider,
      Provider<AnalyticsEventTracker> analyticsEventTrackerProvider,
      Provider<PoiAnalysisProgressProvider> poiDetailsProgressModelProviderProvider,
      Provider<AdvertisementRepository> advertisementRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.photoBucketViewModelFactoryProvider = photoBucketViewModelFactoryProvider;
    this.resourceProvider = resourceProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.cropCodeResourceNamesProvider = cropCodeResourceNamesProvider;
    this.contextMenuStreamProvider = contextMenuStreamProvider;
    this.analyticsEventTrackerProvider = analyticsEventTrackerProvider;
    this.poiDetailsProgressModelProviderProvider = poiDetailsProgressModelProviderProvider;
    this.advertisementRepositoryProvider = advertisementRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Only stores the providers. None is read until createViewModel runs.
   */
  public static ScreenDependencies create(
      Provider<NavigatorProvider> navigatorProvider,
      Provider<PhotoBucketViewModel.Factory> photoBucketViewModelFactoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<LocalizedDateFormatter> dateFormatterProvider,
      Provider<CropCodeResourceNames> cropCodeResourceNamesProvider,
      Provider<PublishSubject<IBaseElbeTixItem>> contextMenuStreamProvider,
      Provider<AnalyticsEventTracker> analyticsEventTrackerProvider,
      Provider<PoiAnalysisProgressProvider> poiDetailsProgressModelProviderProvider,
      Provider<AdvertisementRepository> advertisementRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ScreenDependencies(navigatorProvider, photoBucketViewModelFactoryProvider, resourceProvider, dateFormatterProvider, cropCodeResourceNamesProvider, contextMenuStreamProvider, analyticsEventTrackerProvider, poiDetailsProgressModelProviderProvider, advertisementRepositoryProvider, schedulerProvider);
  }

  /**
   * Unlike the other factories here, the handle is not last. It sits ninth, between the progress
   * provider and the advertisement repository, and callers of this static method must keep that
   * slot.
   */
  public static PhotoContextViewModel newInstance(NavigatorProvider navigatorProvider,
      PhotoBucketViewModel.Factory photoBucketViewModelFactory, ResourceProvider resourceProvider,
      LocalizedDateFormatter dateFormatter, CropCodeResourceNames cropCodeResourceNames,
      PublishSubject<IBaseElbeTixItem> contextMenuStream,
      AnalyticsEventTracker analyticsEventTracker, PoiAnalysisProgressProvider progressProvider,
      SavedStateHandle handle, AdvertisementRepository advertisementRepository,
      SchedulerProvider schedulerProvider) {
    return new PhotoContextViewModel(navigatorProvider, photoBucketViewModelFactory, resourceProvider, dateFormatter, cropCodeResourceNames, contextMenuStream, analyticsEventTracker, progressProvider, handle, advertisementRepository, schedulerProvider);
  }

  public PhotoContextViewModel createViewModel(SavedStateHandle handle) {
    // Each call reads all ten providers again, left to right, and passes the caller's handle
    // through untouched. Two view models built from one ScreenDependencies share a dependency only
    // if its provider returns the same object.
    return newInstance(navigatorProvider.get(), photoBucketViewModelFactoryProvider.get(), resourceProvider.get(), dateFormatterProvider.get(), cropCodeResourceNamesProvider.get(), contextMenuStreamProvider.get(), analyticsEventTrackerProvider.get(), poiDetailsProgressModelProviderProvider.get(), handle, advertisementRepositoryProvider.get(), schedulerProvider.get());
  }
}
