package app.factory.searchthreat;

import androidx.lifecycle.SavedStateHandle;

import viewmodel2.SavedStateViewModelFactory;

/**
 * Adapts WeedSearchFactory to SavedStateViewModelFactory; create(handle) defers to scope(), so each
 * call yields a new view model.
 */
public final class WeedSearchScopeProvider implements SavedStateViewModelFactory {
    private final WeedSearchFactory factory;

    WeedSearchScopeProvider(WeedSearchFactory factory) {
        this.factory = factory;
    }

    public static javax.inject.Provider<Object> create(WeedSearchFactory factory) {
        return dagger.internal.InstanceFactory.create(new WeedSearchScopeProvider(factory));
    }

    @Override
    public SearchNewPlantViewModel create(SavedStateHandle handle) {
        return factory.scope(handle);
    }
}
