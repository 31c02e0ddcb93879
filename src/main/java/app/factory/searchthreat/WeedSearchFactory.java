/*
 * Builds SearchNewPlantViewModel objects from nine stored providers plus a SavedStateHandle passed
 * in by the caller. scope() reads each provider once, left to right in field order. It then hands
 * the nine results and the handle to newWeedSearch, which calls the view model constructor in that
 * same order. The class is not itself a dagger provider; WeedSearchScopeProvider wraps it behind
 * the handle-taking create contract. Nothing is cached, so every scope() call yields a new view
 * model.
 */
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

public final class WeedSearchFactory {
    private final javax.inject.Provider<WeedSearchResultRepository> searchResultResultRepositoryProvider;

    /**
     * Supplies the SearchResultRelay, which the view model takes second, right after the
     * repository.
     */
    private final javax.inject.Provider<SearchResultRelay> searchThreatResultServiceProvider;

    /**
     * Supplies the io.reactivex.subjects.PublishSubject of ActionType2 itself; newWeedSearch receives it as contextMenuStream.
     */
    private final javax.inject.Provider<io.reactivex.subjects.PublishSubject<ActionType2>> globalActionsProvider;

    private final javax.inject.Provider<AnalyticsEventTracker> trackerProvider;

    /**
     * Supplies the ConnectivityMonitor, which the view model receives fifth.
     */
    private final javax.inject.Provider<ConnectivityMonitor> connectionDetectionServiceProvider;

    private final javax.inject.Provider<ToastService> toastServiceProvider;

    /**
     * StoreManager also feeds NewPlantScopeFactory; whether both view models share one depends on
     * its binding.
     */
    private final javax.inject.Provider<StoreManager> storeManagerProvider;

    /**
     * LocaleProvider also feeds the CountryFormatter from SessionFactory; sharing again depends on
     * its binding.
     */
    private final javax.inject.Provider<LocaleProvider> localeProviderProvider;

    private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;

    /**
     * Stores the nine providers without calling them, so no repository, relay or tracker is
     * created until scope() runs.
     */
    public WeedSearchFactory(javax.inject.Provider<WeedSearchResultRepository> searchResultResultRepositoryProvider,
            javax.inject.Provider<SearchResultRelay> searchThreatResultServiceProvider,
            javax.inject.Provider<io.reactivex.subjects.PublishSubject<ActionType2>> globalActionsProvider,
            javax.inject.Provider<AnalyticsEventTracker> trackerProvider,
            javax.inject.Provider<ConnectivityMonitor> connectionDetectionServiceProvider,
            javax.inject.Provider<ToastService> toastServiceProvider,
            javax.inject.Provider<StoreManager> storeManagerProvider,
            javax.inject.Provider<LocaleProvider> localeProviderProvider,
            javax.inject.Provider<ResourceProvider> resourceProviderProvider) {
        this.searchResultResultRepositoryProvider = searchResultResultRepositoryProvider;
        this.searchThreatResultServiceProvider = searchThreatResultServiceProvider;
        this.globalActionsProvider = globalActionsProvider;
        this.trackerProvider = trackerProvider;
        this.connectionDetectionServiceProvider = connectionDetectionServiceProvider;
        this.toastServiceProvider = toastServiceProvider;
        this.storeManagerProvider = storeManagerProvider;
        this.localeProviderProvider = localeProviderProvider;
        this.resourceProviderProvider = resourceProviderProvider;
    }

    /**
     * Static counterpart of the constructor with identical parameter order; it returns a new
     * factory each time.
     */
    public static WeedSearchFactory create(
            javax.inject.Provider<WeedSearchResultRepository> searchResultResultRepositoryProvider,
            javax.inject.Provider<SearchResultRelay> searchThreatResultServiceProvider,
            javax.inject.Provider<io.reactivex.subjects.PublishSubject<ActionType2>> globalActionsProvider,
            javax.inject.Provider<AnalyticsEventTracker> trackerProvider,
            javax.inject.Provider<ConnectivityMonitor> connectionDetectionServiceProvider,
            javax.inject.Provider<ToastService> toastServiceProvider,
            javax.inject.Provider<StoreManager> storeManagerProvider,
            javax.inject.Provider<LocaleProvider> localeProviderProvider,
            javax.inject.Provider<ResourceProvider> resourceProviderProvider) {
        return new WeedSearchFactory(searchResultResultRepositoryProvider, searchThreatResultServiceProvider, globalActionsProvider, trackerProvider, connectionDetectionServiceProvider, toastServiceProvider, storeManagerProvider, localeProviderProvider, resourceProviderProvider);
    }

    /**
     * Direct path for callers holding all ten values. The handle goes last, and nothing is checked
     * for null here.
     */
    public static SearchNewPlantViewModel newWeedSearch(WeedSearchResultRepository searchResultResultRepository,
            SearchResultRelay searchThreatResultService,
            io.reactivex.subjects.PublishSubject<ActionType2> globalActions,
            AnalyticsEventTracker tracker, ConnectivityMonitor connectionDetectionService,
            ToastService toastService, StoreManager storeManager, LocaleProvider localeProvider,
            ResourceProvider resourceProvider, SavedStateHandle savedState) {
        return new SearchNewPlantViewModel(searchResultResultRepository, searchThreatResultService, globalActions, tracker, connectionDetectionService, toastService, storeManager, localeProvider, resourceProvider, savedState);
    }

    /**
     * Arguments are evaluated left to right, so the providers are queried in field order. A
     * failure in one leaves the later ones unasked and no view model built.
     */
    public SearchNewPlantViewModel scope(SavedStateHandle handle) {
        return newWeedSearch(searchResultResultRepositoryProvider.get(), searchThreatResultServiceProvider.get(), globalActionsProvider.get(), trackerProvider.get(), connectionDetectionServiceProvider.get(), toastServiceProvider.get(), storeManagerProvider.get(), localeProviderProvider.get(), resourceProviderProvider.get(), handle);
    }
}
