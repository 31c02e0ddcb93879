package app.lorlera;

import analytics.events.AnalyticsEventTracker;

import app.connectivity.ConnectivityMonitor;

import app.core.resources.ResourceProvider;

import app.search2.SearchResultRelay;

import app.weed.search.WeedSearchConfig;

import app.component.model.ActionType2;

import androidx.lifecycle.SavedStateHandle;

import com.jalnenor.scoutingapp.usecase.searchthreat.model.WeedSearchResultRepository;

import locale.LocaleProvider;

import app.toast.ToastService;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

/**
 * Builds a WeedSearchResultViewModel from nine providers plus the handle, which comes last.
 */
public final class SearchResultFactory {
    private final Provider<WeedSearchResultRepository> repositoryProvider;
    private final Provider<SearchResultRelay> searchProvider;
    private final Provider<PublishSubject<ActionType2>> resultsProvider;
    /**
     * localeProvider carries the AnalyticsEventTracker. The LocaleProvider arrives through
     * networkProvider, and sessionProvider carries the ResourceProvider.
     */
    private final Provider<AnalyticsEventTracker> localeProvider;
    private final Provider<ConnectivityMonitor> cacheProvider;
    private final Provider<ToastService> preferencesProvider;
    private final Provider<WeedSearchConfig> mapperProvider;
    private final Provider<LocaleProvider> networkProvider;
    private final Provider<ResourceProvider> sessionProvider;

    public SearchResultFactory(Provider<WeedSearchResultRepository> repositoryProvider2, Provider<SearchResultRelay> searchProvider2, Provider<PublishSubject<ActionType2>> resultsProvider2, Provider<AnalyticsEventTracker> localeProvider2, Provider<ConnectivityMonitor> cacheProvider2, Provider<ToastService> preferencesProvider2, Provider<WeedSearchConfig> mapperProvider2, Provider<LocaleProvider> networkProvider2, Provider<ResourceProvider> sessionProvider2) {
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

    public static SearchResultFactory create(Provider<WeedSearchResultRepository> repositoryProvider2, Provider<SearchResultRelay> searchProvider2, Provider<PublishSubject<ActionType2>> resultsProvider2, Provider<AnalyticsEventTracker> localeProvider2, Provider<ConnectivityMonitor> cacheProvider2, Provider<ToastService> preferencesProvider2, Provider<WeedSearchConfig> mapperProvider2, Provider<LocaleProvider> networkProvider2, Provider<ResourceProvider> sessionProvider2) {
        return new SearchResultFactory(repositoryProvider2, searchProvider2, resultsProvider2, localeProvider2, cacheProvider2, preferencesProvider2, mapperProvider2, networkProvider2, sessionProvider2);
    }

    /**
     * The parameter localeProvider2 is the LocaleProvider and sits eighth. Keep the order aligned
     * with the WeedSearchResultViewModel constructor.
     */
    public static WeedSearchResultViewModel newInstance(WeedSearchResultRepository weedSearchResultRepository, SearchResultRelay searchResultRelay, PublishSubject<ActionType2> contextMenuStream, AnalyticsEventTracker analyticsEventTracker, ConnectivityMonitor connectivityMonitor, ToastService toastService, WeedSearchConfig weedSearchConfig, LocaleProvider localeProvider2, ResourceProvider resourceProvider, SavedStateHandle handle) {
        return new WeedSearchResultViewModel(weedSearchResultRepository, searchResultRelay, contextMenuStream, analyticsEventTracker, connectivityMonitor, toastService, weedSearchConfig, localeProvider2, resourceProvider, handle);
    }

    public WeedSearchResultViewModel createWith(SavedStateHandle handle) {
        // Each call reads every provider afresh and returns a new view model.
        return newInstance(this.repositoryProvider.get(), this.searchProvider.get(), this.resultsProvider.get(), this.localeProvider.get(), this.cacheProvider.get(), this.preferencesProvider.get(), this.mapperProvider.get(), this.networkProvider.get(), this.sessionProvider.get(), handle);
    }
}
