package app.factory.searchthreat;

import androidx.lifecycle.SavedStateHandle;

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
    private final javax.inject.Provider<WeedSearchResultRepository> repositoryProvider;

    private final javax.inject.Provider<SearchResultRelay> ioProvider;

    /**
     * Supplies the io.reactivex.subjects.PublishSubject of ActionType2 itself; newWeedSearch receives it as contextMenuStream.
     */
    private final javax.inject.Provider<io.reactivex.subjects.PublishSubject<ActionType2>> resultsProvider;

    private final javax.inject.Provider<AnalyticsEventTracker> mapperProvider;

    private final javax.inject.Provider<ConnectivityMonitor> cacheProvider;

    /**
     * Names don't follow types: connectivityProvider gives the ToastService, cacheProvider the
     * ConnectivityMonitor, clockProvider the LocaleProvider and sessionProvider the
     * ResourceProvider.
     */
    private final javax.inject.Provider<ToastService> connectivityProvider;

    private final javax.inject.Provider<StoreManager> settingsProvider;

    private final javax.inject.Provider<LocaleProvider> clockProvider;

    private final javax.inject.Provider<ResourceProvider> sessionProvider;

    public WeedSearchFactory(javax.inject.Provider<WeedSearchResultRepository> repositoryProvider,
            javax.inject.Provider<SearchResultRelay> ioProvider,
            javax.inject.Provider<io.reactivex.subjects.PublishSubject<ActionType2>> resultsProvider,
            javax.inject.Provider<AnalyticsEventTracker> mapperProvider,
            javax.inject.Provider<ConnectivityMonitor> cacheProvider,
            javax.inject.Provider<ToastService> connectivityProvider,
            javax.inject.Provider<StoreManager> settingsProvider,
            javax.inject.Provider<LocaleProvider> clockProvider,
            javax.inject.Provider<ResourceProvider> sessionProvider) {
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
            javax.inject.Provider<WeedSearchResultRepository> repositoryProvider,
            javax.inject.Provider<SearchResultRelay> ioProvider,
            javax.inject.Provider<io.reactivex.subjects.PublishSubject<ActionType2>> resultsProvider,
            javax.inject.Provider<AnalyticsEventTracker> mapperProvider,
            javax.inject.Provider<ConnectivityMonitor> cacheProvider,
            javax.inject.Provider<ToastService> connectivityProvider,
            javax.inject.Provider<StoreManager> settingsProvider,
            javax.inject.Provider<LocaleProvider> clockProvider,
            javax.inject.Provider<ResourceProvider> sessionProvider) {
        return new WeedSearchFactory(repositoryProvider, ioProvider, resultsProvider, mapperProvider, cacheProvider, connectivityProvider, settingsProvider, clockProvider, sessionProvider);
    }

    /**
     * Each parameter type is distinct, so a swapped argument fails to compile; the handle is
     * always last.
     */
    public static SearchNewPlantViewModel newWeedSearch(WeedSearchResultRepository repository,
            SearchResultRelay searchResultRelay,
            io.reactivex.subjects.PublishSubject<ActionType2> contextMenuStream,
            AnalyticsEventTracker analyticsEventTracker, ConnectivityMonitor connectivityMonitor,
            ToastService toastService, StoreManager storeManager, LocaleProvider localeProvider,
            ResourceProvider resourceProvider, SavedStateHandle handle) {
        return new SearchNewPlantViewModel(repository, searchResultRelay, contextMenuStream, analyticsEventTracker, connectivityMonitor, toastService, storeManager, localeProvider, resourceProvider, handle);
    }

    /**
     * Providers are queried left to right on every call, and each call returns a new view model.
     */
    public SearchNewPlantViewModel scope(SavedStateHandle handle) {
        return newWeedSearch(repositoryProvider.get(), ioProvider.get(), resultsProvider.get(), mapperProvider.get(), cacheProvider.get(), connectivityProvider.get(), settingsProvider.get(), clockProvider.get(), sessionProvider.get(), handle);
    }
}
