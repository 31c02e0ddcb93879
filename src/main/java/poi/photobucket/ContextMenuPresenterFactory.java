package poi.photobucket;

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
  private final javax.inject.Provider<NavigatorProvider> repositoryProvider;

  /**
   * Has the same type argument that ContextMenuStateFactoryProvider.provider returns.
   */
  private final javax.inject.Provider<PhotoBucketDetailViewModel.Factory> factoryProvider;

  private final javax.inject.Provider<ResourceProvider> useCaseProvider;

  private final javax.inject.Provider<LocalizedDateFormatter> storeProvider;

  private final javax.inject.Provider<CropCodeResourceNames> poiMapperProvider;

  private final javax.inject.Provider<PublishSubject<IBaseElbeTixItem>> menuItemsProvider;

  private final javax.inject.Provider<AnalyticsEventTracker> navigatorProvider;

  private final javax.inject.Provider<PoiAnalysisProgressProvider> resourceProvider;

  private final javax.inject.Provider<AdvertisementRepository> dispatcherProvider;

  private final javax.inject.Provider<SchedulerProvider> analyticsProvider;

  public ContextMenuPresenterFactory(final javax.inject.Provider<NavigatorProvider> repositoryProvider,
      final javax.inject.Provider<PhotoBucketDetailViewModel.Factory> factoryProvider,
      final javax.inject.Provider<ResourceProvider> useCaseProvider,
      final javax.inject.Provider<LocalizedDateFormatter> storeProvider,
      final javax.inject.Provider<CropCodeResourceNames> poiMapperProvider,
      final javax.inject.Provider<PublishSubject<IBaseElbeTixItem>> menuItemsProvider,
      final javax.inject.Provider<AnalyticsEventTracker> navigatorProvider,
      final javax.inject.Provider<PoiAnalysisProgressProvider> resourceProvider,
      final javax.inject.Provider<AdvertisementRepository> dispatcherProvider,
      final javax.inject.Provider<SchedulerProvider> analyticsProvider) {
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
      final javax.inject.Provider<NavigatorProvider> repositoryProvider,
      final javax.inject.Provider<PhotoBucketDetailViewModel.Factory> factoryProvider,
      final javax.inject.Provider<ResourceProvider> useCaseProvider,
      final javax.inject.Provider<LocalizedDateFormatter> storeProvider,
      final javax.inject.Provider<CropCodeResourceNames> poiMapperProvider,
      final javax.inject.Provider<PublishSubject<IBaseElbeTixItem>> menuItemsProvider,
      final javax.inject.Provider<AnalyticsEventTracker> navigatorProvider,
      final javax.inject.Provider<PoiAnalysisProgressProvider> resourceProvider,
      final javax.inject.Provider<AdvertisementRepository> dispatcherProvider,
      final javax.inject.Provider<SchedulerProvider> analyticsProvider) {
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
      final PublishSubject<IBaseElbeTixItem> menuItems,
      final AnalyticsEventTracker eventTracker,
      final PoiAnalysisProgressProvider progressProvider, final SavedStateHandle savedStateHandle,
      final AdvertisementRepository advertisementRepository,
      final SchedulerProvider schedulerProvider) {
    return new PoiDetailsViewModel(navigator, factory, resourceProvider, localizedDateFormatter, cropCodeResourceNames, menuItems, eventTracker, progressProvider, savedStateHandle, advertisementRepository, schedulerProvider);
  }

  public PoiDetailsViewModel createFor(final SavedStateHandle savedStateHandle) {
    // Argument order must track newInstance exactly. savedStateHandle goes after
    // resourceProvider.get() and before dispatcherProvider.get(), and reordering the getters
    // around it would misplace values of different types.
    return newInstance(repositoryProvider.get(), factoryProvider.get(), useCaseProvider.get(), storeProvider.get(), poiMapperProvider.get(), menuItemsProvider.get(), navigatorProvider.get(), resourceProvider.get(), savedStateHandle, dispatcherProvider.get(), analyticsProvider.get());
  }
}
