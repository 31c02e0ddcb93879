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
    private final Provider<NavigatorProvider> apiProvider;
    private final Provider<SyteLixIdentificationScene.Factory> factoryProvider;
    private final Provider<LocalizedDateFormatter> cacheProvider;
    private final Provider<CropCodeResourceNames> geoProvider;
    private final Provider<ResourceProvider> sessionProvider;
    private final Provider<PoiAnalysisProgressProvider> mapperProvider;
    private final Provider<SuggestionMarkers> suggestionProvider;
    /**
     * This stream carries IBaseElbeTixItem, a different element type from the ActionType2
     * streams wired in the other factories.
     */
    private final Provider<PublishSubject<IBaseElbeTixItem>> itemsProvider;
    private final Provider<AdvertisementRepository> clickProvider;
    /**
     * analyticsProvider holds the SchedulerProvider and localeProvider holds the
     * AnalyticsEventTracker. Names do not match contents.
     */
    private final Provider<SchedulerProvider> analyticsProvider;
    private final Provider<AnalyticsEventTracker> localeProvider;

    public PoiMenuFactory(Provider<NavigatorProvider> apiProvider2, Provider<SyteLixIdentificationScene.Factory> factoryProvider2, Provider<LocalizedDateFormatter> cacheProvider2, Provider<CropCodeResourceNames> geoProvider2, Provider<ResourceProvider> sessionProvider2, Provider<PoiAnalysisProgressProvider> mapperProvider2, Provider<SuggestionMarkers> suggestionProvider2, Provider<PublishSubject<IBaseElbeTixItem>> itemsProvider2, Provider<AdvertisementRepository> clickProvider2, Provider<SchedulerProvider> analyticsProvider2, Provider<AnalyticsEventTracker> localeProvider2) {
        this.apiProvider = apiProvider2;
        this.factoryProvider = factoryProvider2;
        this.cacheProvider = cacheProvider2;
        this.geoProvider = geoProvider2;
        this.sessionProvider = sessionProvider2;
        this.mapperProvider = mapperProvider2;
        this.suggestionProvider = suggestionProvider2;
        this.itemsProvider = itemsProvider2;
        this.clickProvider = clickProvider2;
        this.analyticsProvider = analyticsProvider2;
        this.localeProvider = localeProvider2;
    }

    public static PoiMenuFactory create(Provider<NavigatorProvider> apiProvider2, Provider<SyteLixIdentificationScene.Factory> factoryProvider2, Provider<LocalizedDateFormatter> cacheProvider2, Provider<CropCodeResourceNames> geoProvider2, Provider<ResourceProvider> sessionProvider2, Provider<PoiAnalysisProgressProvider> mapperProvider2, Provider<SuggestionMarkers> suggestionProvider2, Provider<PublishSubject<IBaseElbeTixItem>> itemsProvider2, Provider<AdvertisementRepository> clickProvider2, Provider<SchedulerProvider> analyticsProvider2, Provider<AnalyticsEventTracker> localeProvider2) {
        return new PoiMenuFactory(apiProvider2, factoryProvider2, cacheProvider2, geoProvider2, sessionProvider2, mapperProvider2, suggestionProvider2, itemsProvider2, clickProvider2, analyticsProvider2, localeProvider2);
    }

    /**
     * The handle is the ninth parameter, not the last. The three dependencies after it must keep
     * their place in this signature and in createWith.
     */
    public static DorlaLorPresenter newInstance(NavigatorProvider navigatorProvider, SyteLixIdentificationScene.Factory factory, LocalizedDateFormatter localizedDateFormatter, CropCodeResourceNames cropCodeResourceNames, ResourceProvider resourceProvider, PoiAnalysisProgressProvider poiAnalysisProgressProvider, SuggestionMarkers suggestionMarkerFactory, PublishSubject<IBaseElbeTixItem> contextMenuStream, SavedStateHandle handle, AdvertisementRepository advertisementRepository, SchedulerProvider schedulerProvider, AnalyticsEventTracker analyticsEventTracker) {
        return new DorlaLorPresenter(navigatorProvider, factory, localizedDateFormatter, cropCodeResourceNames, resourceProvider, poiAnalysisProgressProvider, suggestionMarkerFactory, contextMenuStream, handle, advertisementRepository, schedulerProvider, analyticsEventTracker);
    }

    public DorlaLorPresenter createWith(SavedStateHandle handle) {
        // The handle is passed in the ninth slot to match newInstance. Moving it to the end would
        // break the call.
        return newInstance(this.apiProvider.get(), this.factoryProvider.get(), this.cacheProvider.get(), this.geoProvider.get(), this.sessionProvider.get(), this.mapperProvider.get(), this.suggestionProvider.get(), this.itemsProvider.get(), handle, this.clickProvider.get(), this.analyticsProvider.get(), this.localeProvider.get());
    }
}
