package app.poi2;

import androidx.lifecycle.k0_2;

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
  private final yv.a_2<NavigatorProvider> repository;

  private final yv.a_2<wv.b_2<IBaseElbeTixItem>> itemsProvider;

  private final yv.a_2<ResourceProvider> poiProvider;

  private final yv.a_2<AnalyticsEventTracker> contextProvider;

  private final yv.a_2<SyteLixPoiViewModel.Factory> stateProvider;

  private final yv.a_2<LocalizedDateFormatter> serviceProvider;

  private final yv.a_2<PoiAnalysisProgressProvider> trackerProvider;

  private final yv.a_2<CropCodeResourceNames> resultsProvider;

  private final yv.a_2<SchedulerProvider> settingsProvider;

  private final yv.a_2<AdvertisementRepository> localeProvider;

  public ContextMenuFactory(yv.a_2<NavigatorProvider> repository, yv.a_2<wv.b_2<IBaseElbeTixItem>> itemsProvider, yv.a_2<ResourceProvider> poiProvider, yv.a_2<AnalyticsEventTracker> contextProvider, yv.a_2<SyteLixPoiViewModel.Factory> stateProvider, yv.a_2<LocalizedDateFormatter> serviceProvider, yv.a_2<PoiAnalysisProgressProvider> trackerProvider, yv.a_2<CropCodeResourceNames> resultsProvider, yv.a_2<SchedulerProvider> settingsProvider, yv.a_2<AdvertisementRepository> localeProvider) {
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
  public static ContextMenuFactory create(yv.a_2<NavigatorProvider> repository, yv.a_2<wv.b_2<IBaseElbeTixItem>> itemsProvider, yv.a_2<ResourceProvider> poiProvider, yv.a_2<AnalyticsEventTracker> contextProvider, yv.a_2<SyteLixPoiViewModel.Factory> stateProvider, yv.a_2<LocalizedDateFormatter> serviceProvider, yv.a_2<PoiAnalysisProgressProvider> trackerProvider, yv.a_2<CropCodeResourceNames> resultsProvider, yv.a_2<SchedulerProvider> settingsProvider, yv.a_2<AdvertisementRepository> localeProvider) {
    return new ContextMenuFactory(repository, itemsProvider, poiProvider, contextProvider, stateProvider, serviceProvider, trackerProvider, resultsProvider, settingsProvider, localeProvider);
  }

  /**
   * The state handle is ninth, between CropCodeResourceNames and SchedulerProvider, following the
   * PoiDetailsViewModel constructor. Unlike newState in the multi-weed factory, it is not last.
   */
  public static PoiDetailsViewModel newInstance(NavigatorProvider repository,
      wv.b_2<IBaseElbeTixItem> itemsProvider, ResourceProvider poiProvider,
      AnalyticsEventTracker contextProvider,
      SyteLixPoiViewModel.Factory stateProvider, LocalizedDateFormatter serviceProvider,
      PoiAnalysisProgressProvider trackerProvider, CropCodeResourceNames resultsProvider,
      k0_2 stateHandle, SchedulerProvider settingsProvider,
      AdvertisementRepository localeProvider) {
    return new PoiDetailsViewModel(repository, itemsProvider, poiProvider, contextProvider, stateProvider, serviceProvider, trackerProvider, resultsProvider, stateHandle, settingsProvider, localeProvider);
  }

  /**
   * Resolves every source through get() on each call, so no dependency is cached here. The handle
   * passes straight through.
   */
  public PoiDetailsViewModel create(k0_2 stateHandle) {
    return newInstance(repository.get(), itemsProvider.get(), poiProvider.get(), contextProvider.get(), stateProvider.get(), serviceProvider.get(), trackerProvider.get(), resultsProvider.get(), stateHandle, settingsProvider.get(), localeProvider.get());
  }
}
