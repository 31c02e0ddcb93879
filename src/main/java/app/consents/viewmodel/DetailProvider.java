/*
 * Adapts DetailFactory to SavedStateViewModelFactory. create hands the incoming SavedStateHandle
 * to build. The static create wraps one adapter in dagger's InstanceFactory, whose get returns
 * that same adapter every time.
 */
package app.consents.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import viewmodel2.SavedStateViewModelFactory;

import javax.inject.Provider;

public final class DetailProvider implements SavedStateViewModelFactory {
    private final DetailFactory factory;

    DetailProvider(DetailFactory factory) {
        this.factory = factory;
    }

    @Override
    public ConsentWebViewModel create(SavedStateHandle handle) {
        return factory.build(handle);
    }

    public static Provider<Object> create(DetailFactory factory) {
        return InstanceFactory.create(new DetailProvider(factory));
    }
}
