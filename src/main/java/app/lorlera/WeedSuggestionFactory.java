/*
 * Wraps a Scheduler in a GlobalActionFilter without any SavedStateHandle. Through get() the filter
 * can be injected as an ordinary dependency, while newInstance serves callers that already hold a
 * scheduler.
 */
package app.lorlera;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Builds a new GlobalActionFilter around the scheduler on every get(). PoiDetailsFactory and
 * PoiListFactory both request this type.
 */
public final class WeedSuggestionFactory implements Factory<GlobalActionFilter> {
    /**
     * Read again on each get(), so each filter receives whatever Scheduler the provider yields at
     * that moment.
     */
    private final Provider<Scheduler> globalActionObservationSchedulerProvider;

    public WeedSuggestionFactory(Provider<Scheduler> globalActionObservationSchedulerProvider) {
        this.globalActionObservationSchedulerProvider = globalActionObservationSchedulerProvider;
    }

    public static WeedSuggestionFactory create(Provider<Scheduler> globalActionObservationSchedulerProvider) {
        return new WeedSuggestionFactory(globalActionObservationSchedulerProvider);
    }

    public static GlobalActionFilter newInstance(Scheduler globalActionObservationScheduler) {
        return new GlobalActionFilter(globalActionObservationScheduler);
    }

    @Override
    public GlobalActionFilter get() {
        return newInstance(this.globalActionObservationSchedulerProvider.get());
    }
}
