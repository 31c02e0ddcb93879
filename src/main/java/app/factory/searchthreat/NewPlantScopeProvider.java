/*
 * Adapts NewPlantScopeFactory to SavedStateViewModelFactory. create(handle) forwards to scope(),
 * and the static create wraps one adapter in a provider that returns that same adapter on every
 * get().
 */
package app.factory.searchthreat;

import androidx.lifecycle.SavedStateHandle;

import viewmodel2.SavedStateViewModelFactory;

public final class NewPlantScopeProvider implements SavedStateViewModelFactory {
    private final NewPlantScopeFactory factory;

    /**
     * Package-private; outside code reaches this only through create(), typed as javax.inject.Provider<Object>.
     */
    NewPlantScopeProvider(NewPlantScopeFactory factory) {
        this.factory = factory;
    }

    public static javax.inject.Provider<Object> create(NewPlantScopeFactory factory) {
        return dagger.internal.InstanceFactory.create(new NewPlantScopeProvider(factory));
    }

    @Override
    public NewPlantViewModel create(SavedStateHandle handle) {
        return factory.scope(handle);
    }
}
