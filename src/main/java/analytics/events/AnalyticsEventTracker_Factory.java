/*
 * Supplies AnalyticsEventTracker objects through the dependency graph's Factory interface. The
 * constructor, or the static create, stores four providers. Each get() asks every provider for a
 * value and hands the four values, in constructor order, to newInstance, which builds a new
 * tracker. A fresh tracker comes out of every get(), so this factory by itself never hands out the
 * same tracker twice.
 */
package analytics.events;

import app.analytics.ClickEventTracker;
import app.di.holder.TimeSource;
import app.event.dispatch.UseCaseEventDispatcher;
import appopened.AppOpenedEventProcessor;

import javax.inject.Provider;

public final class AnalyticsEventTracker_Factory implements dagger.internal.Factory<AnalyticsEventTracker> {
    private final Provider<ClickEventTracker> pianoAnalyticsEventProcessorProvider;
    private final Provider<UseCaseEventDispatcher> scoutingProcessorProvider;
    private final Provider<TimeSource> dateTimeProviderProvider;
    private final Provider<AppOpenedEventProcessor> applicationOpenedEventProcessorProvider;

    public AnalyticsEventTracker_Factory(Provider<ClickEventTracker> pianoAnalyticsEventProcessorProvider, Provider<UseCaseEventDispatcher> scoutingProcessorProvider, Provider<TimeSource> dateTimeProviderProvider, Provider<AppOpenedEventProcessor> applicationOpenedEventProcessorProvider) {
        this.pianoAnalyticsEventProcessorProvider = pianoAnalyticsEventProcessorProvider;
        this.scoutingProcessorProvider = scoutingProcessorProvider;
        this.dateTimeProviderProvider = dateTimeProviderProvider;
        this.applicationOpenedEventProcessorProvider = applicationOpenedEventProcessorProvider;
    }

    public static AnalyticsEventTracker_Factory create(Provider<ClickEventTracker> pianoAnalyticsEventProcessorProvider, Provider<UseCaseEventDispatcher> scoutingProcessorProvider, Provider<TimeSource> dateTimeProviderProvider, Provider<AppOpenedEventProcessor> applicationOpenedEventProcessorProvider) {
        return new AnalyticsEventTracker_Factory(pianoAnalyticsEventProcessorProvider, scoutingProcessorProvider, dateTimeProviderProvider, applicationOpenedEventProcessorProvider);
    }

    /**
     * Builds directly from ready values and reads no provider; the arguments go to the
     * AnalyticsEventTracker constructor in the order received.
     */
    public static AnalyticsEventTracker newInstance(ClickEventTracker pianoAnalyticsEventProcessor, UseCaseEventDispatcher scoutingProcessor, TimeSource dateTimeProvider, AppOpenedEventProcessor applicationOpenedEventProcessor) {
        return new AnalyticsEventTracker(pianoAnalyticsEventProcessor, scoutingProcessor, dateTimeProvider, applicationOpenedEventProcessor);
    }

    @Override
    public AnalyticsEventTracker get() {
        // Arguments are evaluated left to right, so the ClickEventTracker provider is read first
        // and the AppOpenedEventProcessor provider last; if one get() throws, the later ones are
        // not read and no tracker is built.
        return newInstance(pianoAnalyticsEventProcessorProvider.get(), scoutingProcessorProvider.get(), dateTimeProviderProvider.get(), applicationOpenedEventProcessorProvider.get());
    }
}
