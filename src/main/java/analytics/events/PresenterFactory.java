package analytics.events;

import app.analytics.ClickEventTracker;
import app.di.holder.TimeSource;
import app.event.dispatch.UseCaseEventDispatcher;
import appopened.AppOpenedEventProcessor;

import yv.a_2;

/**
 * Builds an AnalyticsEventTracker from four providers. Each get() uses new, so it always returns a
 * fresh tracker, never a cached one.
 */
public final class PresenterFactory implements nu.e_2<AnalyticsEventTracker> {
    private final a_2<ClickEventTracker> dataProvider;
    private final a_2<UseCaseEventDispatcher> configProvider;
    private final a_2<TimeSource> cacheProvider;
    private final a_2<AppOpenedEventProcessor> sessionProvider;

    public PresenterFactory(a_2<ClickEventTracker> dataProvider, a_2<UseCaseEventDispatcher> configProvider, a_2<TimeSource> cacheProvider, a_2<AppOpenedEventProcessor> sessionProvider) {
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
        this.cacheProvider = cacheProvider;
        this.sessionProvider = sessionProvider;
    }

    public static PresenterFactory create(a_2<ClickEventTracker> dataProvider, a_2<UseCaseEventDispatcher> configProvider, a_2<TimeSource> cacheProvider, a_2<AppOpenedEventProcessor> sessionProvider) {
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
