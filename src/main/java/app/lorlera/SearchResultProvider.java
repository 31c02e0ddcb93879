package app.lorlera;

import androidx.lifecycle.k0_2;

import nu.f_2;

import viewmodel2.SavedStateViewModelFactory;

import yv.a_2;

/**
 * Exposes SearchResultFactory as a SavedStateViewModelFactory keyed only by the handle.
 */
public final class SearchResultProvider implements SavedStateViewModelFactory {
    private final SearchResultFactory factory;

    SearchResultProvider(SearchResultFactory factory2) {
        this.factory = factory2;
    }

    /**
     * Wraps one adapter. All create calls reuse the same SearchResultFactory.
     */
    public static a_2<Object> provide(SearchResultFactory factory2) {
        return f_2.a(new SearchResultProvider(factory2));
    }

    @Override // viewmodel2.SavedStateViewModelFactory
    public WeedSearchResultViewModel create(k0_2 handle) {
        return this.factory.createWith(handle);
    }
}
