package renravik;

import androidx.lifecycle.SavedStateHandle;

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
  private final javax.inject.Provider<NavigatorProvider> contextProvider;

  private final javax.inject.Provider<PhotobucketDetailViewModelFactory> factoryProvider;

  private final javax.inject.Provider<ResourceProvider> settingsProvider;

  private final javax.inject.Provider<LocalizedDateFormatter> preferencesProvider;

  private final javax.inject.Provider<CropCodeResourceNames> analyticsProvider;

  private final javax.inject.Provider<io.reactivex.subjects.PublishSubject<IBaseElbeTixItem>> itemsProvider;

  private final javax.inject.Provider<AnalyticsEventTracker> mapperProvider;

  private final javax.inject.Provider<PoiAnalysisProgressProvider> trackerProvider;

  private final javax.inject.Provider<AdvertisementRepository> resourcesProvider;

  private final javax.inject.Provider<SchedulerProvider> filterProvider;

  public PoiDetailsViewModelProvider(javax.inject.Provider<NavigatorProvider> contextProvider,
      javax.inject.Provider<PhotobucketDetailViewModelFactory> factoryProvider,
      javax.inject.Provider<ResourceProvider> settingsProvider,
      javax.inject.Provider<LocalizedDateFormatter> preferencesProvider,
      javax.inject.Provider<CropCodeResourceNames> analyticsProvider,
      javax.inject.Provider<io.reactivex.subjects.PublishSubject<IBaseElbeTixItem>> itemsProvider,
      javax.inject.Provider<AnalyticsEventTracker> mapperProvider,
      javax.inject.Provider<PoiAnalysisProgressProvider> trackerProvider,
      javax.inject.Provider<AdvertisementRepository> resourcesProvider,
      javax.inject.Provider<SchedulerProvider> filterProvider) {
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

  public static PoiDetailsViewModelProvider create(javax.inject.Provider<NavigatorProvider> contextProvider,
      javax.inject.Provider<PhotobucketDetailViewModelFactory> factoryProvider,
      javax.inject.Provider<ResourceProvider> settingsProvider,
      javax.inject.Provider<LocalizedDateFormatter> preferencesProvider,
      javax.inject.Provider<CropCodeResourceNames> analyticsProvider,
      javax.inject.Provider<io.reactivex.subjects.PublishSubject<IBaseElbeTixItem>> itemsProvider,
      javax.inject.Provider<AnalyticsEventTracker> mapperProvider,
      javax.inject.Provider<PoiAnalysisProgressProvider> trackerProvider,
      javax.inject.Provider<AdvertisementRepository> resourcesProvider,
      javax.inject.Provider<SchedulerProvider> filterProvider) {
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
      io.reactivex.subjects.PublishSubject<IBaseElbeTixItem> itemsProvider, AnalyticsEventTracker mapperProvider,
      PoiAnalysisProgressProvider trackerProvider, AdvertisementRepository resourcesProvider,
      SchedulerProvider filterProvider, SavedStateHandle owner) {
    return new PoiDetailViewModel(contextProvider, factoryProvider, settingsProvider, preferencesProvider,
        analyticsProvider, itemsProvider, mapperProvider, trackerProvider, resourcesProvider, filterProvider, owner);
  }

  /**
   * Each call resolves all ten providers anew, left to right in argument order. A provider that
   * creates objects therefore runs once for every ViewModel built, and the owner always comes from
   * the caller.
   */
  public PoiDetailViewModel createFor(SavedStateHandle owner) {
    return provide(contextProvider.get(), factoryProvider.get(), settingsProvider.get(), preferencesProvider.get(),
        analyticsProvider.get(), itemsProvider.get(), mapperProvider.get(), trackerProvider.get(), resourcesProvider.get(), filterProvider.get(), owner);
  }
}
