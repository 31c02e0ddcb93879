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
 * Supplies everything a PoiDetailsViewModel needs except its SavedStateHandle, which arrives with
 * each createViewModel call instead of from a provider.
 */
public final class PoiViewModelDependencies {
  private final Provider<NavigatorProvider> repositoryProvider;

  /**
   * Holds a Factory rather than a RecognitionResultsViewModel, so the details model decides when a
   * results model is created and with which handle.
   */
  private final Provider<RecognitionResultsViewModel.Factory> factoryBindingProvider;

  private final Provider<ResourceProvider> useCaseProvider;

  /**
   * Field names do not match the held types: this one yields a LocalizedDateFormatter, and
   * clockProvider yields CropCodeResourceNames. Rely on the declared types when changing wiring.
   */
  private final Provider<LocalizedDateFormatter> analyticsProvider;

  private final Provider<CropCodeResourceNames> clockProvider;

  private final Provider<PublishSubject<IBaseElbeTixItem>> menuItemsProvider;

  private final Provider<AnalyticsEventTracker> stringsProvider;

  private final Provider<PoiAnalysisProgressProvider> resourceProvider;

  private final Provider<AdvertisementRepository> trackerProvider;

  private final Provider<SchedulerProvider> configProvider;

  public PoiViewModelDependencies(Provider<NavigatorProvider> repositoryProvider,
      Provider<RecognitionResultsViewModel.Factory> factoryBindingProvider,
      Provider<ResourceProvider> useCaseProvider, Provider<LocalizedDateFormatter> analyticsProvider,
      Provider<CropCodeResourceNames> clockProvider,
      Provider<PublishSubject<IBaseElbeTixItem>> menuItemsProvider,
      Provider<AnalyticsEventTracker> stringsProvider,
      Provider<PoiAnalysisProgressProvider> resourceProvider,
      Provider<AdvertisementRepository> trackerProvider, Provider<SchedulerProvider> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.factoryBindingProvider = factoryBindingProvider;
    this.useCaseProvider = useCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.clockProvider = clockProvider;
    this.menuItemsProvider = menuItemsProvider;
    this.stringsProvider = stringsProvider;
    this.resourceProvider = resourceProvider;
    this.trackerProvider = trackerProvider;
    this.configProvider = configProvider;
  }

  public static PoiViewModelDependencies create(Provider<NavigatorProvider> repositoryProvider,
      Provider<RecognitionResultsViewModel.Factory> factoryBindingProvider,
      Provider<ResourceProvider> useCaseProvider, Provider<LocalizedDateFormatter> analyticsProvider,
      Provider<CropCodeResourceNames> clockProvider,
      Provider<PublishSubject<IBaseElbeTixItem>> menuItemsProvider,
      Provider<AnalyticsEventTracker> stringsProvider,
      Provider<PoiAnalysisProgressProvider> resourceProvider,
      Provider<AdvertisementRepository> trackerProvider, Provider<SchedulerProvider> configProvider) {
    return new PoiViewModelDependencies(repositoryProvider, factoryBindingProvider, useCaseProvider, analyticsProvider, clockProvider, menuItemsProvider, stringsProvider, resourceProvider, trackerProvider, configProvider);
  }

  /**
   * Parameter order is fixed by the PoiDetailsViewModel constructor. The handle sits ninth,
   * between progressProvider and advertisementRepository, not last, so appending a new dependency
   * must keep that slot intact.
   */
  public static PoiDetailsViewModel newInstance(NavigatorProvider navigator,
      RecognitionResultsViewModel.Factory resultsViewModelFactory, ResourceProvider resourceProvider,
      LocalizedDateFormatter analyticsTracker, CropCodeResourceNames resourceNames,
      PublishSubject<IBaseElbeTixItem> menuItemsCache, AnalyticsEventTracker analyticsEventTracker,
      PoiAnalysisProgressProvider progressProvider, SavedStateHandle savedStateHandle,
      AdvertisementRepository advertisementRepository, SchedulerProvider schedulerProvider) {
    return new PoiDetailsViewModel(navigator, resultsViewModelFactory, resourceProvider, analyticsTracker, resourceNames, menuItemsCache, analyticsEventTracker, progressProvider, savedStateHandle, advertisementRepository, schedulerProvider);
  }

  /**
   * The handle goes into the same ninth position, and each of the ten providers is read once per
   * call.
   */
  public PoiDetailsViewModel createViewModel(SavedStateHandle savedStateHandle) {
    return newInstance(repositoryProvider.get(), factoryBindingProvider.get(), useCaseProvider.get(), analyticsProvider.get(), clockProvider.get(), menuItemsProvider.get(), stringsProvider.get(), resourceProvider.get(), savedStateHandle, trackerProvider.get(), configProvider.get());
  }
}
