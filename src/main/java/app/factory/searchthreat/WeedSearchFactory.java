package app.factory.searchthreat;

import androidx.lifecycle.k0_2;

import com.jalnenor.scoutingapp.usecase.searchthreat.model.WeedSearchResultRepository;

import app.component.model.ActionType2;

import app.connectivity.ConnectivityMonitor;

import app.search2.SearchResultRelay;

import analytics.events.AnalyticsEventTracker;

import app.core.resources.ResourceProvider;

import locale.LocaleProvider;

import mvi.store.StoreManager;

import app.toast.ToastService;

/**
 * Builds a SearchNewPlantViewModel per caller-supplied handle; the nine dependencies are taken
 * from providers at scope() time, not at construction.
 */
public final class WeedSearchFactory {
    private final yv.a_2<WeedSearchResultRepository> repositoryProvider;

    private final yv.a_2<SearchResultRelay> ioProvider;

    /**
     * Supplies the wv.b_2 of ActionType2 itself; newWeedSearch receives it as contextMenuStream.
     */
    private final yv.a_2<wv.b_2<ActionType2>> resultsProvider;

    private final yv.a_2<AnalyticsEventTracker> mapperProvider;

    private final yv.a_2<ConnectivityMonitor> cacheProvider;

    /**
     * Names don't follow types: connectivityProvider gives the ToastService, cacheProvider the
     * ConnectivityMonitor, clockProvider the LocaleProvider and sessionProvider the
     * ResourceProvider.
     */
    private final yv.a_2<ToastService> connectivityProvider;

    private final yv.a_2<StoreManager> settingsProvider;

    private final yv.a_2<LocaleProvider> clockProvider;

    private final yv.a_2<ResourceProvider> sessionProvider;

    public WeedSearchFactory(yv.a_2<WeedSearchResultRepository> repositoryProvider,
            yv.a_2<SearchResultRelay> ioProvider,
            yv.a_2<wv.b_2<ActionType2>> resultsProvider,
            yv.a_2<AnalyticsEventTracker> mapperProvider,
            yv.a_2<ConnectivityMonitor> cacheProvider,
            yv.a_2<ToastService> connectivityProvider,
            yv.a_2<StoreManager> settingsProvider,
            yv.a_2<LocaleProvider> clockProvider,
            yv.a_2<ResourceProvider> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.ioProvider = ioProvider;
        this.resultsProvider = resultsProvider;
        this.mapperProvider = mapperProvider;
        this.cacheProvider = cacheProvider;
        this.connectivityProvider = connectivityProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.sessionProvider = sessionProvider;
    }

    public static WeedSearchFactory create(
            yv.a_2<WeedSearchResultRepository> repositoryProvider,
            yv.a_2<SearchResultRelay> ioProvider,
            yv.a_2<wv.b_2<ActionType2>> resultsProvider,
            yv.a_2<AnalyticsEventTracker> mapperProvider,
            yv.a_2<ConnectivityMonitor> cacheProvider,
            yv.a_2<ToastService> connectivityProvider,
            yv.a_2<StoreManager> settingsProvider,
            yv.a_2<LocaleProvider> clockProvider,
            yv.a_2<ResourceProvider> sessionProvider) {
        return new WeedSearchFactory(repositoryProvider, ioProvider, resultsProvider, mapperProvider, cacheProvider, connectivityProvider, settingsProvider, clockProvider, sessionProvider);
    }

    /**
     * Each parameter type is distinct, so a swapped argument fails to compile; the handle is
     * always last.
     */
    public static SearchNewPlantViewModel newWeedSearch(WeedSearchResultRepository repository,
            SearchResultRelay searchResultRelay,
            wv.b_2<ActionType2> contextMenuStream,
            AnalyticsEventTracker analyticsEventTracker, ConnectivityMonitor connectivityMonitor,
            ToastService toastService, StoreManager storeManager, LocaleProvider localeProvider,
            ResourceProvider resourceProvider, k0_2 handle) {
        return new SearchNewPlantViewModel(repository, searchResultRelay, contextMenuStream, analyticsEventTracker, connectivityMonitor, toastService, storeManager, localeProvider, resourceProvider, handle);
    }

    /**
     * Providers are queried left to right on every call, and each call returns a new view model.
     */
    public SearchNewPlantViewModel scope(k0_2 handle) {
        return newWeedSearch(repositoryProvider.get(), ioProvider.get(), resultsProvider.get(), mapperProvider.get(), cacheProvider.get(), connectivityProvider.get(), settingsProvider.get(), clockProvider.get(), sessionProvider.get(), handle);
    }
}
