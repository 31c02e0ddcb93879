package app.poi2;

import androidx.lifecycle.SavedStateHandle;

import app.ad.data.AdvertisementRepository;
import analytics.events.AnalyticsEventTracker;
import app.core.resources.ResourceProvider;
import app.core.resources.SchedulerProvider;
import app.core.tasks.CropCodeResourceNames;
import app.lorlera.SyteLixPoiViewModel;
import app.poi.analysis.PoiAnalysisProgressProvider;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

import locale.LocalizedDateFormatter;

import navigation.NavigatorProvider;

/**
 * Builds PoiDetailsViewModel from ten held sources and a state handle given per call. One source
 * yields SyteLixPoiViewModel.Factory, so this view model gets a factory for the multi-weed view
 * model rather than a built instance.
 */
public final class ContextMenuFactory {
  private final javax.inject.Provider<NavigatorProvider> repository;

  private final javax.inject.Provider<io.reactivex.subjects.PublishSubject<IBaseElbeTixItem>> itemsProvider;

  private final javax.inject.Provider<ResourceProvider> poiProvider;

  private final javax.inject.Provider<AnalyticsEventTracker> contextProvider;

  private final javax.inject.Provider<SyteLixPoiViewModel.Factory> stateProvider;

  private final javax.inject.Provider<LocalizedDateFormatter> serviceProvider;

  private final javax.inject.Provider<PoiAnalysisProgressProvider> trackerProvider;

  private final javax.inject.Provider<CropCodeResourceNames> resultsProvider;

  private final javax.inject.Provider<SchedulerProvider> settingsProvider;

  private final javax.inject.Provider<AdvertisementRepository> localeProvider;

  public ContextMenuFactory(javax.inject.Provider<NavigatorProvider> repository, javax.inject.Provider<io.reactivex.subjects.PublishSubject<IBaseElbeTixItem>> itemsProvider, javax.inject.Provider<ResourceProvider> poiProvider, javax.inject.Provider<AnalyticsEventTracker> contextProvider, javax.inject.Provider<SyteLixPoiViewModel.Factory> stateProvider, javax.inject.Provider<LocalizedDateFormatter> serviceProvider, javax.inject.Provider<PoiAnalysisProgressProvider> trackerProvider, javax.inject.Provider<CropCodeResourceNames> resultsProvider, javax.inject.Provider<SchedulerProvider> settingsProvider, javax.inject.Provider<AdvertisementRepository> localeProvider) {
    this.repository = repository;
    this.itemsProvider = itemsProvider;
    this.poiProvider = poiProvider;
    this.contextProvider = contextProvider;
    this.stateProvider = stateProvider;
    this.serviceProvider = serviceProvider;
    this.trackerProvider = trackerProvider;
    this.resultsProvider = resultsProvider;
    this.settingsProvider = settingsProvider;
    this.localeProvider = localeProvider;
  }

  /**
   * Static twin of the constructor. It resolves nothing.
   */
  public static ContextMenuFactory create(javax.inject.Provider<NavigatorProvider> repository, javax.inject.Provider<io.reactivex.subjects.PublishSubject<IBaseElbeTixItem>> itemsProvider, javax.inject.Provider<ResourceProvider> poiProvider, javax.inject.Provider<AnalyticsEventTracker> contextProvider, javax.inject.Provider<SyteLixPoiViewModel.Factory> stateProvider, javax.inject.Provider<LocalizedDateFormatter> serviceProvider, javax.inject.Provider<PoiAnalysisProgressProvider> trackerProvider, javax.inject.Provider<CropCodeResourceNames> resultsProvider, javax.inject.Provider<SchedulerProvider> settingsProvider, javax.inject.Provider<AdvertisementRepository> localeProvider) {
    return new ContextMenuFactory(repository, itemsProvider, poiProvider, contextProvider, stateProvider, serviceProvider, trackerProvider, resultsProvider, settingsProvider, localeProvider);
  }

  /**
   * The state handle is ninth, between CropCodeResourceNames and SchedulerProvider, following the
   * PoiDetailsViewModel constructor. Unlike newState in the multi-weed factory, it is not last.
   */
  public static PoiDetailsViewModel newInstance(NavigatorProvider repository,
      io.reactivex.subjects.PublishSubject<IBaseElbeTixItem> itemsProvider, ResourceProvider poiProvider,
      AnalyticsEventTracker contextProvider,
      SyteLixPoiViewModel.Factory stateProvider, LocalizedDateFormatter serviceProvider,
      PoiAnalysisProgressProvider trackerProvider, CropCodeResourceNames resultsProvider,
      SavedStateHandle stateHandle, SchedulerProvider settingsProvider,
      AdvertisementRepository localeProvider) {
    return new PoiDetailsViewModel(repository, itemsProvider, poiProvider, contextProvider, stateProvider, serviceProvider, trackerProvider, resultsProvider, stateHandle, settingsProvider, localeProvider);
  }

  /**
   * Resolves every source through get() on each call, so no dependency is cached here. The handle
   * passes straight through.
   */
  public PoiDetailsViewModel create(SavedStateHandle stateHandle) {
    return newInstance(repository.get(), itemsProvider.get(), poiProvider.get(), contextProvider.get(), stateProvider.get(), serviceProvider.get(), trackerProvider.get(), resultsProvider.get(), stateHandle, settingsProvider.get(), localeProvider.get());
  }
}
