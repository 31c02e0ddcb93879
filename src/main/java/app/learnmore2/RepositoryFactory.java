package app.learnmore2;

import analytics.events.AnalyticsEventTracker;

import app.analysis.ScoutingServiceRouter;

import navigation.NavigatorProvider;

import javax.inject.Provider;

/**
 * Builds a new LearnMoreViewModel on every get(). It takes no handle, so it implements the plain
 * provider type, not a saved-state factory.
 */
public final class RepositoryFactory implements dagger.internal.Factory<LearnMoreViewModel> {
    private final Provider<NavigatorProvider> apiProvider;
    private final Provider<ScoutingServiceRouter> storeProvider;
    private final Provider<AnalyticsEventTracker> mapperProvider;

    public RepositoryFactory(Provider<NavigatorProvider> apiProvider2, Provider<ScoutingServiceRouter> storeProvider2, Provider<AnalyticsEventTracker> mapperProvider2) {
        this.apiProvider = apiProvider2;
        this.storeProvider = storeProvider2;
        this.mapperProvider = mapperProvider2;
    }

    public static RepositoryFactory create(Provider<NavigatorProvider> apiProvider2, Provider<ScoutingServiceRouter> storeProvider2, Provider<AnalyticsEventTracker> mapperProvider2) {
        return new RepositoryFactory(apiProvider2, storeProvider2, mapperProvider2);
    }

    public static LearnMoreViewModel newInstance(NavigatorProvider navigatorProvider, ScoutingServiceRouter scoutingServiceRouter, AnalyticsEventTracker analyticsEventTracker) {
        return new LearnMoreViewModel(navigatorProvider, scoutingServiceRouter, analyticsEventTracker);
    }

    @Override
    public LearnMoreViewModel get() {
        // Navigator, router and tracker are passed by position. This order must follow newInstance
        // and the LearnMoreViewModel constructor.
        return newInstance(this.apiProvider.get(), this.storeProvider.get(), this.mapperProvider.get());
    }
}
