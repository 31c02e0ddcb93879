package app.lorlera;

import analytics.events.AnalyticsEventTracker;

import app.connectivity.ConnectivityMonitor;

import app.core.resources.ResourceProvider;

import app.search2.SearchResultRelay;

import app.weed.search.WeedSearchConfig;

import app.component.model.ActionType2;

import androidx.lifecycle.k0_2;

import com.jalnenor.scoutingapp.usecase.searchthreat.model.WeedSearchResultRepository;

import locale.LocaleProvider;

import app.toast.ToastService;

import wv.b_2;

import yv.a_2;

/**
 * Builds a WeedSearchResultViewModel from nine providers plus the handle, which comes last.
 */
public final class SearchResultFactory {
    private final a_2<WeedSearchResultRepository> repositoryProvider;
    private final a_2<SearchResultRelay> searchProvider;
    private final a_2<b_2<ActionType2>> resultsProvider;
    /**
     * localeProvider carries the AnalyticsEventTracker. The LocaleProvider arrives through
     * networkProvider, and sessionProvider carries the ResourceProvider.
     */
    private final a_2<AnalyticsEventTracker> localeProvider;
    private final a_2<ConnectivityMonitor> cacheProvider;
    private final a_2<ToastService> preferencesProvider;
    private final a_2<WeedSearchConfig> mapperProvider;
    private final a_2<LocaleProvider> networkProvider;
    private final a_2<ResourceProvider> sessionProvider;

    public SearchResultFactory(a_2<WeedSearchResultRepository> repositoryProvider2, a_2<SearchResultRelay> searchProvider2, a_2<b_2<ActionType2>> resultsProvider2, a_2<AnalyticsEventTracker> localeProvider2, a_2<ConnectivityMonitor> cacheProvider2, a_2<ToastService> preferencesProvider2, a_2<WeedSearchConfig> mapperProvider2, a_2<LocaleProvider> networkProvider2, a_2<ResourceProvider> sessionProvider2) {
        this.repositoryProvider = repositoryProvider2;
        this.searchProvider = searchProvider2;
        this.resultsProvider = resultsProvider2;
        this.localeProvider = localeProvider2;
        this.cacheProvider = cacheProvider2;
        this.preferencesProvider = preferencesProvider2;
        this.mapperProvider = mapperProvider2;
        this.networkProvider = networkProvider2;
        this.sessionProvider = sessionProvider2;
    }

    public static SearchResultFactory create(a_2<WeedSearchResultRepository> repositoryProvider2, a_2<SearchResultRelay> searchProvider2, a_2<b_2<ActionType2>> resultsProvider2, a_2<AnalyticsEventTracker> localeProvider2, a_2<ConnectivityMonitor> cacheProvider2, a_2<ToastService> preferencesProvider2, a_2<WeedSearchConfig> mapperProvider2, a_2<LocaleProvider> networkProvider2, a_2<ResourceProvider> sessionProvider2) {
        return new SearchResultFactory(repositoryProvider2, searchProvider2, resultsProvider2, localeProvider2, cacheProvider2, preferencesProvider2, mapperProvider2, networkProvider2, sessionProvider2);
    }

    /**
     * The parameter localeProvider2 is the LocaleProvider and sits eighth. Keep the order aligned
     * with the WeedSearchResultViewModel constructor.
     */
    public static WeedSearchResultViewModel newInstance(WeedSearchResultRepository weedSearchResultRepository, SearchResultRelay searchResultRelay, b_2<ActionType2> contextMenuStream, AnalyticsEventTracker analyticsEventTracker, ConnectivityMonitor connectivityMonitor, ToastService toastService, WeedSearchConfig weedSearchConfig, LocaleProvider localeProvider2, ResourceProvider resourceProvider, k0_2 handle) {
        return new WeedSearchResultViewModel(weedSearchResultRepository, searchResultRelay, contextMenuStream, analyticsEventTracker, connectivityMonitor, toastService, weedSearchConfig, localeProvider2, resourceProvider, handle);
    }

    public WeedSearchResultViewModel createWith(k0_2 handle) {
        // Each call reads every provider afresh and returns a new view model.
        return newInstance(this.repositoryProvider.get(), this.searchProvider.get(), this.resultsProvider.get(), this.localeProvider.get(), this.cacheProvider.get(), this.preferencesProvider.get(), this.mapperProvider.get(), this.networkProvider.get(), this.sessionProvider.get(), handle);
    }
}
