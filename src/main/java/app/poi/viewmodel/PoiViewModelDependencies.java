/*
 * Holds ten providers for the dependencies of PoiDetailsViewModel and builds one view model per
 * createViewModel call. It has no field for the SavedStateHandle, so the caller passes the handle
 * in, while every other argument is resolved from its provider at call time. newInstance then
 * forwards all eleven arguments to the PoiDetailsViewModel constructor.
 */
package app.poi.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

import analytics.events.AnalyticsEventTracker;

import app.ad.data.AdvertisementRepository;

import app.core.resources.ResourceProvider;

import app.core.resources.SchedulerProvider;

import app.core.tasks.CropCodeResourceNames;

import app.poi.analysis.PoiAnalysisProgressProvider;

import locale.LocalizedDateFormatter;

import navigation.NavigatorProvider;

import io.reactivex.subjects.PublishSubject;

/**
 * Not a Dagger Factory: it is reached through PoiViewModelProviderAdapter, whose create delegates
 * to createViewModel.
 */
public final class PoiViewModelDependencies {
  private final Provider<NavigatorProvider> navigationProvider;

  /**
   * Supplies the RecognitionResultsViewModel.Factory interface that PoiViewModelFactoryBinding
   * implements. PoiDetailsViewModel receives this factory, not an already built
   * RecognitionResultsViewModel.
   */
  private final Provider<RecognitionResultsViewModel.Factory> legacyViewModelFactoryProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<LocalizedDateFormatter> dateFormatterProvider;

  private final Provider<CropCodeResourceNames> cropCodeResolverProvider;

  /**
   * Read again on each createViewModel call, so whether successive view models share one subject
   * depends on how this provider is bound.
   */
  private final Provider<PublishSubject<IBaseElbeTixItem>> contextMenuStreamProvider;

  private final Provider<AnalyticsEventTracker> trackerProvider;

  private final Provider<PoiAnalysisProgressProvider> poiDetailsProgressModelProviderProvider;

  /**
   * Its value goes into the tenth constructor slot, right after the handle.
   */
  private final Provider<AdvertisementRepository> advertisementDisplayRecordRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Only stores the providers and never calls get(), so no dependency is created until
   * createViewModel runs.
   */
  public PoiViewModelDependencies(Provider<NavigatorProvider> navigationProvider,
      Provider<RecognitionResultsViewModel.Factory> legacyViewModelFactoryProvider,
      Provider<ResourceProvider> resourceProviderProvider, Provider<LocalizedDateFormatter> dateFormatterProvider,
      Provider<CropCodeResourceNames> cropCodeResolverProvider,
      Provider<PublishSubject<IBaseElbeTixItem>> contextMenuStreamProvider,
      Provider<AnalyticsEventTracker> trackerProvider,
      Provider<PoiAnalysisProgressProvider> poiDetailsProgressModelProviderProvider,
      Provider<AdvertisementRepository> advertisementDisplayRecordRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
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

  public static PoiViewModelDependencies create(Provider<NavigatorProvider> navigationProvider,
      Provider<RecognitionResultsViewModel.Factory> legacyViewModelFactoryProvider,
      Provider<ResourceProvider> resourceProviderProvider, Provider<LocalizedDateFormatter> dateFormatterProvider,
      Provider<CropCodeResourceNames> cropCodeResolverProvider,
      Provider<PublishSubject<IBaseElbeTixItem>> contextMenuStreamProvider,
      Provider<AnalyticsEventTracker> trackerProvider,
      Provider<PoiAnalysisProgressProvider> poiDetailsProgressModelProviderProvider,
      Provider<AdvertisementRepository> advertisementDisplayRecordRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new PoiViewModelDependencies(navigationProvider, legacyViewModelFactoryProvider, resourceProviderProvider, dateFormatterProvider, cropCodeResolverProvider, contextMenuStreamProvider, trackerProvider, poiDetailsProgressModelProviderProvider, advertisementDisplayRecordRepositoryProvider, schedulerProviderProvider);
  }

  /**
   * Parameter order is fixed by the PoiDetailsViewModel constructor. The handle sits ninth, between
   * poiDetailsProgressModelProvider and advertisementDisplayRecordRepository, not last, so
   * appending a new dependency must keep that slot intact.
   */
  public static PoiDetailsViewModel newInstance(NavigatorProvider navigation,
      RecognitionResultsViewModel.Factory legacyViewModelFactory, ResourceProvider resourceProvider,
      LocalizedDateFormatter dateFormatter, CropCodeResourceNames cropCodeResolver,
      PublishSubject<IBaseElbeTixItem> contextMenuStream, AnalyticsEventTracker tracker,
      PoiAnalysisProgressProvider poiDetailsProgressModelProvider, SavedStateHandle savedState,
      AdvertisementRepository advertisementDisplayRecordRepository, SchedulerProvider schedulerProvider) {
    // The handle is passed through unchanged and is not null-checked here, so a null handle
    // reaches the PoiDetailsViewModel constructor as it is.
    return new PoiDetailsViewModel(navigation, legacyViewModelFactory, resourceProvider, dateFormatter, cropCodeResolver, contextMenuStream, tracker, poiDetailsProgressModelProvider, savedState, advertisementDisplayRecordRepository, schedulerProvider);
  }

  /**
   * For example, two calls with two handles give two separate PoiDetailsViewModel instances, each
   * with dependencies read anew from the ten providers.
   */
  public PoiDetailsViewModel createViewModel(SavedStateHandle savedStateHandle) {
    // Arguments are evaluated left to right, so if one provider throws, creation stops before any
    // later provider is called.
    return newInstance(navigationProvider.get(), legacyViewModelFactoryProvider.get(), resourceProviderProvider.get(), dateFormatterProvider.get(), cropCodeResolverProvider.get(), contextMenuStreamProvider.get(), trackerProvider.get(), poiDetailsProgressModelProviderProvider.get(), savedStateHandle, advertisementDisplayRecordRepositoryProvider.get(), schedulerProviderProvider.get());
  }
}
