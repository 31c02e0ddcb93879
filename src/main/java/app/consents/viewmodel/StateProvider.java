/*
 * Adapts StateFactory to SavedStateViewModelFactory by sending each handle to build. The static
 * create wraps one adapter in InstanceFactory, whose get returns that same object every time.
 */
package app.consents.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import viewmodel2.SavedStateViewModelFactory;

import javax.inject.Provider;

public final class StateProvider implements SavedStateViewModelFactory {
    private final StateFactory factory;

    StateProvider(StateFactory factory) {
        this.factory = factory;
    }

    @Override
    public CcpaConsentViewModel create(SavedStateHandle handle) {
        return factory.build(handle);
    }

    public static Provider<Object> create(StateFactory factory) {
        return InstanceFactory.create(new StateProvider(factory));
    }
}
