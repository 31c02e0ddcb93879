/*
 * Supplies LearnMoreViewModel objects, which need no SavedStateHandle, so this class implements
 * Factory directly rather than offering a createWith. Each get() reads a NavigatorProvider, a
 * ScoutingServiceRouter and an AnalyticsEventTracker from the stored providers and passes them to
 * newInstance, which builds a new view model.
 */
package app.learnmore2;

import analytics.events.AnalyticsEventTracker;

import app.analysis.ScoutingServiceRouter;

import navigation.NavigatorProvider;

import javax.inject.Provider;

public final class RepositoryFactory implements dagger.internal.Factory<LearnMoreViewModel> {
    private final Provider<NavigatorProvider> navigationProvider;
    private final Provider<ScoutingServiceRouter> learnMoreServiceManagerProvider;
    /**
     * When AnalyticsEventTracker_Factory is the provider bound here, each view model gets its own
     * tracker, since that factory builds a new one on every get().
     */
    private final Provider<AnalyticsEventTracker> trackerProvider;

    public RepositoryFactory(Provider<NavigatorProvider> navigationProvider, Provider<ScoutingServiceRouter> learnMoreServiceManagerProvider, Provider<AnalyticsEventTracker> trackerProvider) {
        this.navigationProvider = navigationProvider;
        this.learnMoreServiceManagerProvider = learnMoreServiceManagerProvider;
        this.trackerProvider = trackerProvider;
    }

    public static RepositoryFactory create(Provider<NavigatorProvider> navigationProvider, Provider<ScoutingServiceRouter> learnMoreServiceManagerProvider, Provider<AnalyticsEventTracker> trackerProvider) {
        return new RepositoryFactory(navigationProvider, learnMoreServiceManagerProvider, trackerProvider);
    }

    public static LearnMoreViewModel newInstance(NavigatorProvider navigation, ScoutingServiceRouter learnMoreServiceManager, AnalyticsEventTracker tracker) {
        return new LearnMoreViewModel(navigation, learnMoreServiceManager, tracker);
    }

    @Override
    public LearnMoreViewModel get() {
        // Providers are read left to right, navigation first and tracker last.
        return newInstance(this.navigationProvider.get(), this.learnMoreServiceManagerProvider.get(), this.trackerProvider.get());
    }
}
