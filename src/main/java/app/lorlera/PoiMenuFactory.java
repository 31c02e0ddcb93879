/*
 * Defers building a DorlaLorPresenter until a SavedStateHandle is at hand. Eleven dependencies are
 * held as providers and resolved inside createWith, and newInstance calls the presenter
 * constructor. In the other factories of this package that take a handle, the handle comes last;
 * here it sits ninth, between the context-menu stream and the AdvertisementRepository.
 * PoiMenuProvider wraps createWith as a SavedStateViewModelFactory.
 */
package app.lorlera;

import analytics.events.AnalyticsEventTracker;

import app.ad.data.AdvertisementRepository;

import app.poi.analysis.PoiAnalysisProgressProvider;

import app.core.resources.ResourceProvider;

import app.core.resources.SchedulerProvider;

import app.core.tasks.CropCodeResourceNames;

import com.jalnenor.scoutingapp.usecase.poi.contextmenu.model.IBaseElbeTixItem;

import locale.LocalizedDateFormatter;

import sytelix.factory.SuggestionMarkers;

import navigation.NavigatorProvider;

import androidx.lifecycle.SavedStateHandle;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

/**
 * Builds a DorlaLorPresenter. It is handed the scene factory from PoiDetailsProvider,
 * not a built scene.
 */
public final class PoiMenuFactory {
    private final Provider<NavigatorProvider> navigationProvider;
    /**
     * Its type is exactly what PoiDetailsProvider.provide returns, so that provider can be bound
     * here without a cast.
     */
    private final Provider<SyteLixIdentificationScene.Factory> legacyViewModelFactoryProvider;
    private final Provider<LocalizedDateFormatter> dateFormatterProvider;
    private final Provider<CropCodeResourceNames> cropCodeResolverProvider;
    private final Provider<ResourceProvider> resourceProviderProvider;
    private final Provider<PoiAnalysisProgressProvider> poiDetailsProgressModelProviderProvider;
    /**
     * This class comes from the sytelix.factory import; the like-named class in PoiDetailsFactory
     * comes from another package.
     */
    private final Provider<SuggestionMarkers> weedBoundingBoxFactoryProvider;
    /**
     * This stream carries IBaseElbeTixItem, a different element type from the ActionType2
     * streams wired in the other factories.
     */
    private final Provider<PublishSubject<IBaseElbeTixItem>> contextMenuStreamProvider;
    /**
     * The AdvertisementRepository is ninth among the providers but tenth in the constructor call,
     * because the handle is inserted before it.
     */
    private final Provider<AdvertisementRepository> advertisementDisplayRecordRepositoryProvider;
    /**
     * A SchedulerProvider object is passed on here, not a single io.reactivex Scheduler as in
     * PoiDetailsFactory.
     */
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    /**
     * The tracker comes last among both the providers and the constructor arguments.
     */
    private final Provider<AnalyticsEventTracker> trackerProvider;

    /**
     * The eleven parameter types are pairwise distinct, so swapping two arguments in a call fails
     * to compile.
     */
    public PoiMenuFactory(Provider<NavigatorProvider> navigationProvider, Provider<SyteLixIdentificationScene.Factory> legacyViewModelFactoryProvider, Provider<LocalizedDateFormatter> dateFormatterProvider, Provider<CropCodeResourceNames> cropCodeResolverProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<PoiAnalysisProgressProvider> poiDetailsProgressModelProviderProvider, Provider<SuggestionMarkers> weedBoundingBoxFactoryProvider, Provider<PublishSubject<IBaseElbeTixItem>> contextMenuStreamProvider, Provider<AdvertisementRepository> advertisementDisplayRecordRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<AnalyticsEventTracker> trackerProvider) {
        this.navigationProvider = navigationProvider;
        this.legacyViewModelFactoryProvider = legacyViewModelFactoryProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.cropCodeResolverProvider = cropCodeResolverProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.poiDetailsProgressModelProviderProvider = poiDetailsProgressModelProviderProvider;
        this.weedBoundingBoxFactoryProvider = weedBoundingBoxFactoryProvider;
        this.contextMenuStreamProvider = contextMenuStreamProvider;
        this.advertisementDisplayRecordRepositoryProvider = advertisementDisplayRecordRepositoryProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.trackerProvider = trackerProvider;
    }

    public static PoiMenuFactory create(Provider<NavigatorProvider> navigationProvider, Provider<SyteLixIdentificationScene.Factory> legacyViewModelFactoryProvider, Provider<LocalizedDateFormatter> dateFormatterProvider, Provider<CropCodeResourceNames> cropCodeResolverProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<PoiAnalysisProgressProvider> poiDetailsProgressModelProviderProvider, Provider<SuggestionMarkers> weedBoundingBoxFactoryProvider, Provider<PublishSubject<IBaseElbeTixItem>> contextMenuStreamProvider, Provider<AdvertisementRepository> advertisementDisplayRecordRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<AnalyticsEventTracker> trackerProvider) {
        return new PoiMenuFactory(navigationProvider, legacyViewModelFactoryProvider, dateFormatterProvider, cropCodeResolverProvider, resourceProviderProvider, poiDetailsProgressModelProviderProvider, weedBoundingBoxFactoryProvider, contextMenuStreamProvider, advertisementDisplayRecordRepositoryProvider, schedulerProviderProvider, trackerProvider);
    }

    /**
     * Mirrors the DorlaLorPresenter constructor. SavedStateHandle differs in type from its
     * neighbours, so moving it to the end, as the other factories do, would fail to compile rather
     * than misroute a value.
     */
    public static DorlaLorPresenter newInstance(NavigatorProvider navigation, SyteLixIdentificationScene.Factory legacyViewModelFactory, LocalizedDateFormatter dateFormatter, CropCodeResourceNames cropCodeResolver, ResourceProvider resourceProvider, PoiAnalysisProgressProvider poiDetailsProgressModelProvider, SuggestionMarkers weedBoundingBoxFactory, PublishSubject<IBaseElbeTixItem> contextMenuStream, SavedStateHandle savedState, AdvertisementRepository advertisementDisplayRecordRepository, SchedulerProvider schedulerProvider, AnalyticsEventTracker tracker) {
        return new DorlaLorPresenter(navigation, legacyViewModelFactory, dateFormatter, cropCodeResolver, resourceProvider, poiDetailsProgressModelProvider, weedBoundingBoxFactory, contextMenuStream, savedState, advertisementDisplayRecordRepository, schedulerProvider, tracker);
    }

    /**
     * Each call reads all eleven providers in argument order, with the handle slotted between the
     * eighth and ninth, and returns a new presenter. If a get() throws, the later providers are
     * not read and nothing is built.
     */
    public DorlaLorPresenter createWith(SavedStateHandle handle) {
        return newInstance(this.navigationProvider.get(), this.legacyViewModelFactoryProvider.get(), this.dateFormatterProvider.get(), this.cropCodeResolverProvider.get(), this.resourceProviderProvider.get(), this.poiDetailsProgressModelProviderProvider.get(), this.weedBoundingBoxFactoryProvider.get(), this.contextMenuStreamProvider.get(), handle, this.advertisementDisplayRecordRepositoryProvider.get(), this.schedulerProviderProvider.get(), this.trackerProvider.get());
    }
}
