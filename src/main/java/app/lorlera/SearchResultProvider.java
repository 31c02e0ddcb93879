/*
 * Adapts SearchResultFactory to SavedStateViewModelFactory. Each provide call wraps a new adapter
 * in a Provider<Object>, and each create passes the handle to createWith, which returns a new
 * WeedSearchResultViewModel.
 */
package app.lorlera;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import viewmodel2.SavedStateViewModelFactory;

import javax.inject.Provider;

public final class SearchResultProvider implements SavedStateViewModelFactory {
    private final SearchResultFactory factory;

    /**
     * Package-private; code outside this package uses provide.
     */
    SearchResultProvider(SearchResultFactory factory2) {
        this.factory = factory2;
    }

    public static Provider<Object> provide(SearchResultFactory factory2) {
        return InstanceFactory.create(new SearchResultProvider(factory2));
    }

    @Override // viewmodel2.SavedStateViewModelFactory
    public WeedSearchResultViewModel create(SavedStateHandle handle) {
        return this.factory.createWith(handle);
    }
}
