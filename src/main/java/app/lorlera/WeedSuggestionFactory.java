package app.lorlera;

import nu.e_2;

import uu.x_2;

import yv.a_2;

/**
 * Builds a new PheromoneTrapPoiState around the scheduler on every get(). PoiDetailsFactory and
 * PoiListFactory both request this type.
 */
public final class WeedSuggestionFactory implements e_2<PheromoneTrapPoiState> {
    private final a_2<x_2> resultsProvider;

    public WeedSuggestionFactory(a_2<x_2> resultsProvider2) {
        this.resultsProvider = resultsProvider2;
    }

    public static WeedSuggestionFactory create(a_2<x_2> resultsProvider2) {
        return new WeedSuggestionFactory(resultsProvider2);
    }

    public static PheromoneTrapPoiState newInstance(x_2 scheduler) {
        return new PheromoneTrapPoiState(scheduler);
    }

    @Override
    public PheromoneTrapPoiState get() {
        return newInstance(this.resultsProvider.get());
    }
}
