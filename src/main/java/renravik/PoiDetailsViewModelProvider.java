/*
 * Builder for PoiDetailViewModel that combines ten injected dependencies with a SavedStateHandle
 * supplied by the caller at creation time. The instance only stores providers; createFor reads
 * each one once, in field order, and hands the results plus the handle to the static provide
 * method, which calls the view model constructor. PoiDetailsViewModelFactory wraps this class to
 * expose it as a SavedStateViewModelFactory. Because providers are read on every createFor call,
 * unscoped bindings give each view model its own dependency objects, while scoped bindings are
 * shared among all of them.
 */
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

public final class PoiDetailsViewModelProvider {
  /**
   * Navigation source; it is resolved first in createFor and passed as the first constructor
   * argument.
   */
  private final javax.inject.Provider<NavigatorProvider> navigationProvider;

  /**
   * Supplies the PhotobucketDetailViewModelFactory handed to the view model;
   * PoiViewModelFactoryBuilderProvider is one implementation of that interface.
   */
  private final javax.inject.Provider<PhotobucketDetailViewModelFactory> legacyViewModelFactoryProvider;

  private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;

  private final javax.inject.Provider<LocalizedDateFormatter> dateFormatterProvider;

  private final javax.inject.Provider<CropCodeResourceNames> cropCodeResolverProvider;

  /**
   * Context menu event stream of the same PublishSubject type that ContextMenuItemsProvider
   * produces.
   */
  private final javax.inject.Provider<io.reactivex.subjects.PublishSubject<IBaseElbeTixItem>> contextMenuStreamProvider;

  private final javax.inject.Provider<AnalyticsEventTracker> trackerProvider;

  private final javax.inject.Provider<PoiAnalysisProgressProvider> poiDetailsProgressModelProviderProvider;

  private final javax.inject.Provider<AdvertisementRepository> advertisementDisplayRecordRepositoryProvider;

  /**
   * Scheduler source, resolved last among the injected values, just before the handle is appended.
   */
  private final javax.inject.Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Stores providers only; nothing is resolved here, so building this object creates no dependency
   * objects.
   */
  public PoiDetailsViewModelProvider(javax.inject.Provider<NavigatorProvider> navigationProvider,
      javax.inject.Provider<PhotobucketDetailViewModelFactory> legacyViewModelFactoryProvider,
      javax.inject.Provider<ResourceProvider> resourceProviderProvider,
      javax.inject.Provider<LocalizedDateFormatter> dateFormatterProvider,
      javax.inject.Provider<CropCodeResourceNames> cropCodeResolverProvider,
      javax.inject.Provider<io.reactivex.subjects.PublishSubject<IBaseElbeTixItem>> contextMenuStreamProvider,
      javax.inject.Provider<AnalyticsEventTracker> trackerProvider,
      javax.inject.Provider<PoiAnalysisProgressProvider> poiDetailsProgressModelProviderProvider,
      javax.inject.Provider<AdvertisementRepository> advertisementDisplayRecordRepositoryProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProviderProvider) {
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

  public static PoiDetailsViewModelProvider create(javax.inject.Provider<NavigatorProvider> navigationProvider,
      javax.inject.Provider<PhotobucketDetailViewModelFactory> legacyViewModelFactoryProvider,
      javax.inject.Provider<ResourceProvider> resourceProviderProvider,
      javax.inject.Provider<LocalizedDateFormatter> dateFormatterProvider,
      javax.inject.Provider<CropCodeResourceNames> cropCodeResolverProvider,
      javax.inject.Provider<io.reactivex.subjects.PublishSubject<IBaseElbeTixItem>> contextMenuStreamProvider,
      javax.inject.Provider<AnalyticsEventTracker> trackerProvider,
      javax.inject.Provider<PoiAnalysisProgressProvider> poiDetailsProgressModelProviderProvider,
      javax.inject.Provider<AdvertisementRepository> advertisementDisplayRecordRepositoryProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProviderProvider) {
    // Argument order matches the constructor, and every parameter type is distinct, so a
    // misordered call does not compile.
    return new PoiDetailsViewModelProvider(navigationProvider, legacyViewModelFactoryProvider, resourceProviderProvider, dateFormatterProvider,
        cropCodeResolverProvider, contextMenuStreamProvider, trackerProvider, poiDetailsProgressModelProviderProvider, advertisementDisplayRecordRepositoryProvider, schedulerProviderProvider);
  }

  public static PoiDetailViewModel provide(NavigatorProvider navigation,
      PhotobucketDetailViewModelFactory legacyViewModelFactory, ResourceProvider resourceProvider,
      LocalizedDateFormatter dateFormatter, CropCodeResourceNames cropCodeResolver,
      io.reactivex.subjects.PublishSubject<IBaseElbeTixItem> contextMenuStream, AnalyticsEventTracker tracker,
      PoiAnalysisProgressProvider poiDetailsProgressModelProvider, AdvertisementRepository advertisementDisplayRecordRepository,
      SchedulerProvider schedulerProvider, SavedStateHandle owner) {
    // Takes already resolved instances and calls the constructor directly, keeping field order
    // with owner last; it performs no null checks.
    return new PoiDetailViewModel(navigation, legacyViewModelFactory, resourceProvider, dateFormatter,
        cropCodeResolver, contextMenuStream, tracker, poiDetailsProgressModelProvider, advertisementDisplayRecordRepository, schedulerProvider, owner);
  }

  public PoiDetailViewModel createFor(SavedStateHandle owner) {
    // Resolves all ten providers left to right, then delegates to provide; if any get throws,
    // creation stops before the view model constructor runs. For example, two calls with different
    // handles and an unscoped tracker binding produce two view models, each holding its own
    // tracker.
    return provide(navigationProvider.get(), legacyViewModelFactoryProvider.get(), resourceProviderProvider.get(), dateFormatterProvider.get(),
        cropCodeResolverProvider.get(), contextMenuStreamProvider.get(), trackerProvider.get(), poiDetailsProgressModelProviderProvider.get(), advertisementDisplayRecordRepositoryProvider.get(), schedulerProviderProvider.get(), owner);
  }
}
