package analytics.events;

import app.analytics.ClickEventTracker;
import app.di.holder.TimeSource;
import app.event.dispatch.UseCaseEventDispatcher;
import appopened.AppOpenedEventProcessor;

import javax.inject.Provider;

/**
 * Builds an AnalyticsEventTracker from four providers. Each get() uses new, so it always returns a
 * fresh tracker, never a cached one.
 */
public final class PresenterFactory implements dagger.internal.Factory<AnalyticsEventTracker> {
    private final Provider<ClickEventTracker> dataProvider;
    private final Provider<UseCaseEventDispatcher> configProvider;
    private final Provider<TimeSource> cacheProvider;
    private final Provider<AppOpenedEventProcessor> sessionProvider;

    public PresenterFactory(Provider<ClickEventTracker> dataProvider, Provider<UseCaseEventDispatcher> configProvider, Provider<TimeSource> cacheProvider, Provider<AppOpenedEventProcessor> sessionProvider) {
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
        this.cacheProvider = cacheProvider;
        this.sessionProvider = sessionProvider;
    }

    public static PresenterFactory create(Provider<ClickEventTracker> dataProvider, Provider<UseCaseEventDispatcher> configProvider, Provider<TimeSource> cacheProvider, Provider<AppOpenedEventProcessor> sessionProvider) {
        return new PresenterFactory(dataProvider, configProvider, cacheProvider, sessionProvider);
    }

    /**
     * Arguments are passed by position, so this order must stay the same as the
     * AnalyticsEventTracker constructor.
     */
    public static AnalyticsEventTracker newInstance(ClickEventTracker clickEventTracker, UseCaseEventDispatcher useCaseEventDispatcher, TimeSource timeSource, AppOpenedEventProcessor appOpenedEventProcessor) {
        return new AnalyticsEventTracker(clickEventTracker, useCaseEventDispatcher, timeSource, appOpenedEventProcessor);
    }

    @Override
    public AnalyticsEventTracker get() {
        // Field names do not match their types (cacheProvider supplies the TimeSource). Wire by
        // type, not by name.
        return newInstance(dataProvider.get(), configProvider.get(), cacheProvider.get(), sessionProvider.get());
    }
}
