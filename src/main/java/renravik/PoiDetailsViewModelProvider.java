package renravik;

import androidx.lifecycle.k0_2;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

import app.ad.data.AdvertisementRepository;
import analytics.events.AnalyticsEventTracker;
import locale.LocalizedDateFormatter;
import app.core.resources.ResourceProvider;
import app.core.resources.SchedulerProvider;
import app.core.tasks.CropCodeResourceNames;
import app.poi.analysis.PoiAnalysisProgressProvider;

import navigation.NavigatorProvider;

import renravik.PhotobucketDetailViewModel.PhotobucketDetailViewModelFactory;

/**
 * Holds ten dependency providers. None is resolved at construction; values are fetched only in
 * createFor, so building this class asks nothing of them.
 */
public final class PoiDetailsViewModelProvider {
  private final yv.a_2<NavigatorProvider> contextProvider;

  private final yv.a_2<PhotobucketDetailViewModelFactory> factoryProvider;

  private final yv.a_2<ResourceProvider> settingsProvider;

  private final yv.a_2<LocalizedDateFormatter> preferencesProvider;

  private final yv.a_2<CropCodeResourceNames> analyticsProvider;

  private final yv.a_2<wv.b_2<IBaseElbeTixItem>> itemsProvider;

  private final yv.a_2<AnalyticsEventTracker> mapperProvider;

  private final yv.a_2<PoiAnalysisProgressProvider> trackerProvider;

  private final yv.a_2<AdvertisementRepository> resourcesProvider;

  private final yv.a_2<SchedulerProvider> filterProvider;

  public PoiDetailsViewModelProvider(yv.a_2<NavigatorProvider> contextProvider,
      yv.a_2<PhotobucketDetailViewModelFactory> factoryProvider,
      yv.a_2<ResourceProvider> settingsProvider,
      yv.a_2<LocalizedDateFormatter> preferencesProvider,
      yv.a_2<CropCodeResourceNames> analyticsProvider,
      yv.a_2<wv.b_2<IBaseElbeTixItem>> itemsProvider,
      yv.a_2<AnalyticsEventTracker> mapperProvider,
      yv.a_2<PoiAnalysisProgressProvider> trackerProvider,
      yv.a_2<AdvertisementRepository> resourcesProvider,
      yv.a_2<SchedulerProvider> filterProvider) {
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
    this.settingsProvider = settingsProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.itemsProvider = itemsProvider;
    this.mapperProvider = mapperProvider;
    this.trackerProvider = trackerProvider;
    this.resourcesProvider = resourcesProvider;
    this.filterProvider = filterProvider;
  }

  public static PoiDetailsViewModelProvider create(yv.a_2<NavigatorProvider> contextProvider,
      yv.a_2<PhotobucketDetailViewModelFactory> factoryProvider,
      yv.a_2<ResourceProvider> settingsProvider,
      yv.a_2<LocalizedDateFormatter> preferencesProvider,
      yv.a_2<CropCodeResourceNames> analyticsProvider,
      yv.a_2<wv.b_2<IBaseElbeTixItem>> itemsProvider,
      yv.a_2<AnalyticsEventTracker> mapperProvider,
      yv.a_2<PoiAnalysisProgressProvider> trackerProvider,
      yv.a_2<AdvertisementRepository> resourcesProvider,
      yv.a_2<SchedulerProvider> filterProvider) {
    return new PoiDetailsViewModelProvider(contextProvider, factoryProvider, settingsProvider, preferencesProvider,
        analyticsProvider, itemsProvider, mapperProvider, trackerProvider, resourcesProvider, filterProvider);
  }

  /**
   * Arguments go to the PoiDetailViewModel constructor in exactly this order, with the owner last.
   * Keep this order in step with that constructor.
   */
  public static PoiDetailViewModel provide(NavigatorProvider contextProvider,
      PhotobucketDetailViewModelFactory factoryProvider, ResourceProvider settingsProvider,
      LocalizedDateFormatter preferencesProvider, CropCodeResourceNames analyticsProvider,
      wv.b_2<IBaseElbeTixItem> itemsProvider, AnalyticsEventTracker mapperProvider,
      PoiAnalysisProgressProvider trackerProvider, AdvertisementRepository resourcesProvider,
      SchedulerProvider filterProvider, k0_2 owner) {
    return new PoiDetailViewModel(contextProvider, factoryProvider, settingsProvider, preferencesProvider,
        analyticsProvider, itemsProvider, mapperProvider, trackerProvider, resourcesProvider, filterProvider, owner);
  }

  /**
   * Each call resolves all ten providers anew, left to right in argument order. A provider that
   * creates objects therefore runs once for every ViewModel built, and the owner always comes from
   * the caller.
   */
  public PoiDetailViewModel createFor(k0_2 owner) {
    return provide(contextProvider.get(), factoryProvider.get(), settingsProvider.get(), preferencesProvider.get(),
        analyticsProvider.get(), itemsProvider.get(), mapperProvider.get(), trackerProvider.get(), resourcesProvider.get(), filterProvider.get(), owner);
  }
}
