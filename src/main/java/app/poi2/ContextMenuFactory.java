/*
 * Assembles PoiDetailsViewModel once a SavedStateHandle is known: the constructor or static create
 * stores ten providers, and instance create(stateHandle) reads each one and passes the values with
 * the handle to newInstance, which calls the view model constructor. ContextMenuProvider wraps an
 * instance to expose it as a SavedStateViewModelFactory.
 */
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
  /**
   * Yields the NavigatorProvider passed as the first view model argument.
   */
  private final javax.inject.Provider<NavigatorProvider> navigationProvider;

  /**
   * Supplies the PublishSubject of IBaseElbeTixItem given to the view model as contextMenuStream;
   * whether view models share one subject depends on how the binding is scoped, since create calls
   * get() each time.
   */
  private final javax.inject.Provider<io.reactivex.subjects.PublishSubject<IBaseElbeTixItem>> contextMenuStreamProvider;

  private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;

  /**
   * Yields the AnalyticsEventTracker passed fourth, right after the ResourceProvider.
   */
  private final javax.inject.Provider<AnalyticsEventTracker> trackerProvider;

  /**
   * Yields a SyteLixPoiViewModel.Factory, whose create takes a SavedStateHandle and returns a
   * SyteLixPoiViewModel.
   */
  private final javax.inject.Provider<SyteLixPoiViewModel.Factory> legacyViewModelFactoryProvider;

  private final javax.inject.Provider<LocalizedDateFormatter> dateFormatterProvider;

  /**
   * Yields the PoiAnalysisProgressProvider passed as poiDetailsProgressModelProvider.
   */
  private final javax.inject.Provider<PoiAnalysisProgressProvider> poiDetailsProgressModelProviderProvider;

  /**
   * Yields the CropCodeResourceNames resolver placed eighth, just before the state handle.
   */
  private final javax.inject.Provider<CropCodeResourceNames> cropCodeResolverProvider;

  /**
   * Yields the SchedulerProvider, which newInstance places right after savedState.
   */
  private final javax.inject.Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Yields the AdvertisementRepository passed as the eleventh and last view model argument.
   */
  private final javax.inject.Provider<AdvertisementRepository> advertisementDisplayRecordRepositoryProvider;

  /**
   * Only stores the providers; none is called until create(stateHandle).
   */
  public ContextMenuFactory(javax.inject.Provider<NavigatorProvider> navigationProvider, javax.inject.Provider<io.reactivex.subjects.PublishSubject<IBaseElbeTixItem>> contextMenuStreamProvider, javax.inject.Provider<ResourceProvider> resourceProviderProvider, javax.inject.Provider<AnalyticsEventTracker> trackerProvider, javax.inject.Provider<SyteLixPoiViewModel.Factory> legacyViewModelFactoryProvider, javax.inject.Provider<LocalizedDateFormatter> dateFormatterProvider, javax.inject.Provider<PoiAnalysisProgressProvider> poiDetailsProgressModelProviderProvider, javax.inject.Provider<CropCodeResourceNames> cropCodeResolverProvider, javax.inject.Provider<SchedulerProvider> schedulerProviderProvider, javax.inject.Provider<AdvertisementRepository> advertisementDisplayRecordRepositoryProvider) {
    this.navigationProvider = navigationProvider;
    this.contextMenuStreamProvider = contextMenuStreamProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.trackerProvider = trackerProvider;
    this.legacyViewModelFactoryProvider = legacyViewModelFactoryProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.poiDetailsProgressModelProviderProvider = poiDetailsProgressModelProviderProvider;
    this.cropCodeResolverProvider = cropCodeResolverProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.advertisementDisplayRecordRepositoryProvider = advertisementDisplayRecordRepositoryProvider;
  }

  /**
   * Static twin of the constructor with the same parameter order; each provider has a distinct
   * type argument, so a swapped pair fails to compile.
   */
  public static ContextMenuFactory create(javax.inject.Provider<NavigatorProvider> navigationProvider, javax.inject.Provider<io.reactivex.subjects.PublishSubject<IBaseElbeTixItem>> contextMenuStreamProvider, javax.inject.Provider<ResourceProvider> resourceProviderProvider, javax.inject.Provider<AnalyticsEventTracker> trackerProvider, javax.inject.Provider<SyteLixPoiViewModel.Factory> legacyViewModelFactoryProvider, javax.inject.Provider<LocalizedDateFormatter> dateFormatterProvider, javax.inject.Provider<PoiAnalysisProgressProvider> poiDetailsProgressModelProviderProvider, javax.inject.Provider<CropCodeResourceNames> cropCodeResolverProvider, javax.inject.Provider<SchedulerProvider> schedulerProviderProvider, javax.inject.Provider<AdvertisementRepository> advertisementDisplayRecordRepositoryProvider) {
    return new ContextMenuFactory(navigationProvider, contextMenuStreamProvider, resourceProviderProvider, trackerProvider, legacyViewModelFactoryProvider, dateFormatterProvider, poiDetailsProgressModelProviderProvider, cropCodeResolverProvider, schedulerProviderProvider, advertisementDisplayRecordRepositoryProvider);
  }

  /**
   * Unlike StateFactory.newState, savedState is not last here: it is the ninth of eleven
   * parameters, between cropCodeResolver and schedulerProvider, matching the PoiDetailsViewModel
   * constructor.
   */
  public static PoiDetailsViewModel newInstance(NavigatorProvider navigation,
      io.reactivex.subjects.PublishSubject<IBaseElbeTixItem> contextMenuStream, ResourceProvider resourceProvider,
      AnalyticsEventTracker tracker,
      SyteLixPoiViewModel.Factory legacyViewModelFactory, LocalizedDateFormatter dateFormatter,
      PoiAnalysisProgressProvider poiDetailsProgressModelProvider, CropCodeResourceNames cropCodeResolver,
      SavedStateHandle savedState, SchedulerProvider schedulerProvider,
      AdvertisementRepository advertisementDisplayRecordRepository) {
    return new PoiDetailsViewModel(navigation, contextMenuStream, resourceProvider, tracker, legacyViewModelFactory, dateFormatter, poiDetailsProgressModelProvider, cropCodeResolver, savedState, schedulerProvider, advertisementDisplayRecordRepository);
  }

  public PoiDetailsViewModel create(SavedStateHandle stateHandle) {
    // Providers are read on every call in field order, with the stateHandle slotted ninth; each
    // call therefore returns a new view model built from the values resolved at that call.
    return newInstance(navigationProvider.get(), contextMenuStreamProvider.get(), resourceProviderProvider.get(), trackerProvider.get(), legacyViewModelFactoryProvider.get(), dateFormatterProvider.get(), poiDetailsProgressModelProviderProvider.get(), cropCodeResolverProvider.get(), stateHandle, schedulerProviderProvider.get(), advertisementDisplayRecordRepositoryProvider.get());
  }
}
