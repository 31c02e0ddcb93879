package poi.photobucket;

import androidx.lifecycle.k0_2;

import app.ad.data.AdvertisementRepository;

import app.core.resources.ResourceProvider;

import app.core.resources.SchedulerProvider;

import app.core.tasks.CropCodeResourceNames;

import app.poi.analysis.PoiAnalysisProgressProvider;

import analytics.events.AnalyticsEventTracker;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

import locale.LocalizedDateFormatter;

import navigation.NavigatorProvider;

import wv.b_2;

/**
 * Builds PoiDetailsViewModel objects from ten held fields plus a saved-state handle passed in on
 * each call.
 */
public final class ContextMenuPresenterFactory {
  /**
   * Field names do not describe their types. repositoryProvider carries NavigatorProvider,
   * navigatorProvider carries AnalyticsEventTracker, resourceProvider carries
   * PoiAnalysisProgressProvider, and useCaseProvider carries ResourceProvider. Always go by the
   * declared type.
   */
  private final yv.a_2<NavigatorProvider> repositoryProvider;

  /**
   * Has the same type argument that ContextMenuStateFactoryProvider.provider returns.
   */
  private final yv.a_2<PhotoBucketDetailViewModel.Factory> factoryProvider;

  private final yv.a_2<ResourceProvider> useCaseProvider;

  private final yv.a_2<LocalizedDateFormatter> storeProvider;

  private final yv.a_2<CropCodeResourceNames> poiMapperProvider;

  private final yv.a_2<b_2<IBaseElbeTixItem>> menuItemsProvider;

  private final yv.a_2<AnalyticsEventTracker> navigatorProvider;

  private final yv.a_2<PoiAnalysisProgressProvider> resourceProvider;

  private final yv.a_2<AdvertisementRepository> dispatcherProvider;

  private final yv.a_2<SchedulerProvider> analyticsProvider;

  public ContextMenuPresenterFactory(final yv.a_2<NavigatorProvider> repositoryProvider,
      final yv.a_2<PhotoBucketDetailViewModel.Factory> factoryProvider,
      final yv.a_2<ResourceProvider> useCaseProvider,
      final yv.a_2<LocalizedDateFormatter> storeProvider,
      final yv.a_2<CropCodeResourceNames> poiMapperProvider,
      final yv.a_2<b_2<IBaseElbeTixItem>> menuItemsProvider,
      final yv.a_2<AnalyticsEventTracker> navigatorProvider,
      final yv.a_2<PoiAnalysisProgressProvider> resourceProvider,
      final yv.a_2<AdvertisementRepository> dispatcherProvider,
      final yv.a_2<SchedulerProvider> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.factoryProvider = factoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.storeProvider = storeProvider;
    this.poiMapperProvider = poiMapperProvider;
    this.menuItemsProvider = menuItemsProvider;
    this.navigatorProvider = navigatorProvider;
    this.resourceProvider = resourceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static ContextMenuPresenterFactory create(
      final yv.a_2<NavigatorProvider> repositoryProvider,
      final yv.a_2<PhotoBucketDetailViewModel.Factory> factoryProvider,
      final yv.a_2<ResourceProvider> useCaseProvider,
      final yv.a_2<LocalizedDateFormatter> storeProvider,
      final yv.a_2<CropCodeResourceNames> poiMapperProvider,
      final yv.a_2<b_2<IBaseElbeTixItem>> menuItemsProvider,
      final yv.a_2<AnalyticsEventTracker> navigatorProvider,
      final yv.a_2<PoiAnalysisProgressProvider> resourceProvider,
      final yv.a_2<AdvertisementRepository> dispatcherProvider,
      final yv.a_2<SchedulerProvider> analyticsProvider) {
    return new ContextMenuPresenterFactory(repositoryProvider, factoryProvider, useCaseProvider, storeProvider, poiMapperProvider, menuItemsProvider, navigatorProvider, resourceProvider, dispatcherProvider, analyticsProvider);
  }

  /**
   * savedStateHandle is the ninth parameter, between progressProvider and advertisementRepository,
   * matching the PoiDetailsViewModel constructor. It is neither first nor last.
   */
  public static PoiDetailsViewModel newInstance(final NavigatorProvider navigator,
      final PhotoBucketDetailViewModel.Factory factory, final ResourceProvider resourceProvider,
      final LocalizedDateFormatter localizedDateFormatter,
      final CropCodeResourceNames cropCodeResourceNames,
      final b_2<IBaseElbeTixItem> menuItems,
      final AnalyticsEventTracker eventTracker,
      final PoiAnalysisProgressProvider progressProvider, final k0_2 savedStateHandle,
      final AdvertisementRepository advertisementRepository,
      final SchedulerProvider schedulerProvider) {
    return new PoiDetailsViewModel(navigator, factory, resourceProvider, localizedDateFormatter, cropCodeResourceNames, menuItems, eventTracker, progressProvider, savedStateHandle, advertisementRepository, schedulerProvider);
  }

  public PoiDetailsViewModel createFor(final k0_2 savedStateHandle) {
    // Argument order must track newInstance exactly. savedStateHandle goes after
    // resourceProvider.get() and before dispatcherProvider.get(), and reordering the getters
    // around it would misplace values of different types.
    return newInstance(repositoryProvider.get(), factoryProvider.get(), useCaseProvider.get(), storeProvider.get(), poiMapperProvider.get(), menuItemsProvider.get(), navigatorProvider.get(), resourceProvider.get(), savedStateHandle, dispatcherProvider.get(), analyticsProvider.get());
  }
}
