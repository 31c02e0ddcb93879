package app.lorlera;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Builds a new PheromoneTrapPoiState around the scheduler on every get(). PoiDetailsFactory and
 * PoiListFactory both request this type.
 */
public final class WeedSuggestionFactory implements Factory<PheromoneTrapPoiState> {
    private final Provider<Scheduler> resultsProvider;

    public WeedSuggestionFactory(Provider<Scheduler> resultsProvider2) {
        this.resultsProvider = resultsProvider2;
    }

    public static WeedSuggestionFactory create(Provider<Scheduler> resultsProvider2) {
        return new WeedSuggestionFactory(resultsProvider2);
    }

    public static PheromoneTrapPoiState newInstance(Scheduler scheduler) {
        return new PheromoneTrapPoiState(scheduler);
    }

    @Override
    public PheromoneTrapPoiState get() {
        return newInstance(this.resultsProvider.get());
    }
}
