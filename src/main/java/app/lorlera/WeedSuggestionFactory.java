package app.lorlera;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Builds a new GlobalActionFilter around the scheduler on every get(). PoiDetailsFactory and
 * PoiListFactory both request this type.
 */
public final class WeedSuggestionFactory implements Factory<GlobalActionFilter> {
    private final Provider<Scheduler> resultsProvider;

    public WeedSuggestionFactory(Provider<Scheduler> resultsProvider2) {
        this.resultsProvider = resultsProvider2;
    }

    public static WeedSuggestionFactory create(Provider<Scheduler> resultsProvider2) {
        return new WeedSuggestionFactory(resultsProvider2);
    }

    public static GlobalActionFilter newInstance(Scheduler scheduler) {
        return new GlobalActionFilter(scheduler);
    }

    @Override
    public GlobalActionFilter get() {
        return newInstance(this.resultsProvider.get());
    }
}
