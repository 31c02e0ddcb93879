/*
 * Builds WeedSearchResultViewModel objects once a SavedStateHandle is known. Nine dependencies are
 * kept as providers and resolved together in createWith, which appends the handle as the tenth and
 * last argument and builds the view model through newInstance. SearchResultProvider exposes
 * createWith through SavedStateViewModelFactory.
 */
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
 * Unlike ContextFactory, it does not implement Factory: a view model cannot be built without the
 * handle, and only createWith receives one.
 */
public final class SearchResultFactory {
    private final Provider<WeedSearchResultRepository> searchResultResultRepositoryProvider;
    private final Provider<SearchResultRelay> searchThreatResultServiceProvider;
    /**
     * The action stream sits third here, against seventh in PoiDetailsFactory and eighth in
     * PoiListFactory.
     */
    private final Provider<PublishSubject<ActionType2>> globalActionsProvider;
    private final Provider<AnalyticsEventTracker> trackerProvider;
    /**
     * ConnectivityMonitor is also taken by OnboardingFactory and ScreenComponentFactory.
     */
    private final Provider<ConnectivityMonitor> connectionDetectionServiceProvider;
    private final Provider<ToastService> toastServiceProvider;
    /**
     * A WeedSearchConfig, passed as the seventh argument named sytelixResourceProvider. It is not
     * a ResourceProvider; that comes separately, ninth.
     */
    private final Provider<WeedSearchConfig> sytelixResourceProviderProvider;
    private final Provider<LocaleProvider> localeProviderProvider;
    private final Provider<ResourceProvider> resourceProviderProvider;

    /**
     * The nine parameter types are pairwise distinct, so any swap inside a call fails to compile
     * instead of rewiring silently.
     */
    public SearchResultFactory(Provider<WeedSearchResultRepository> searchResultResultRepositoryProvider, Provider<SearchResultRelay> searchThreatResultServiceProvider, Provider<PublishSubject<ActionType2>> globalActionsProvider, Provider<AnalyticsEventTracker> trackerProvider, Provider<ConnectivityMonitor> connectionDetectionServiceProvider, Provider<ToastService> toastServiceProvider, Provider<WeedSearchConfig> sytelixResourceProviderProvider, Provider<LocaleProvider> localeProviderProvider, Provider<ResourceProvider> resourceProviderProvider) {
        this.searchResultResultRepositoryProvider = searchResultResultRepositoryProvider;
        this.searchThreatResultServiceProvider = searchThreatResultServiceProvider;
        this.globalActionsProvider = globalActionsProvider;
        this.trackerProvider = trackerProvider;
        this.connectionDetectionServiceProvider = connectionDetectionServiceProvider;
        this.toastServiceProvider = toastServiceProvider;
        this.sytelixResourceProviderProvider = sytelixResourceProviderProvider;
        this.localeProviderProvider = localeProviderProvider;
        this.resourceProviderProvider = resourceProviderProvider;
    }

    /**
     * Same parameters and order as the constructor.
     */
    public static SearchResultFactory create(Provider<WeedSearchResultRepository> searchResultResultRepositoryProvider, Provider<SearchResultRelay> searchThreatResultServiceProvider, Provider<PublishSubject<ActionType2>> globalActionsProvider, Provider<AnalyticsEventTracker> trackerProvider, Provider<ConnectivityMonitor> connectionDetectionServiceProvider, Provider<ToastService> toastServiceProvider, Provider<WeedSearchConfig> sytelixResourceProviderProvider, Provider<LocaleProvider> localeProviderProvider, Provider<ResourceProvider> resourceProviderProvider) {
        return new SearchResultFactory(searchResultResultRepositoryProvider, searchThreatResultServiceProvider, globalActionsProvider, trackerProvider, connectionDetectionServiceProvider, toastServiceProvider, sytelixResourceProviderProvider, localeProviderProvider, resourceProviderProvider);
    }

    /**
     * The LocaleProvider sits eighth. Keep the order aligned with the WeedSearchResultViewModel
     * constructor.
     */
    public static WeedSearchResultViewModel newInstance(WeedSearchResultRepository searchResultResultRepository, SearchResultRelay searchThreatResultService, PublishSubject<ActionType2> globalActions, AnalyticsEventTracker tracker, ConnectivityMonitor connectionDetectionService, ToastService toastService, WeedSearchConfig sytelixResourceProvider, LocaleProvider localeProvider, ResourceProvider resourceProvider, SavedStateHandle savedState) {
        // A new view model is built on every call, with the handle going in unchanged as the tenth
        // argument.
        return new WeedSearchResultViewModel(searchResultResultRepository, searchThreatResultService, globalActions, tracker, connectionDetectionService, toastService, sytelixResourceProvider, localeProvider, resourceProvider, savedState);
    }

    /**
     * All nine providers are read on every call, in argument order, so a get() that throws stops
     * construction before the later providers run.
     */
    public WeedSearchResultViewModel createWith(SavedStateHandle handle) {
        return newInstance(this.searchResultResultRepositoryProvider.get(), this.searchThreatResultServiceProvider.get(), this.globalActionsProvider.get(), this.trackerProvider.get(), this.connectionDetectionServiceProvider.get(), this.toastServiceProvider.get(), this.sytelixResourceProviderProvider.get(), this.localeProviderProvider.get(), this.resourceProviderProvider.get(), handle);
    }
}
