/*
 * Adapts ListFactory to SavedStateViewModelFactory so that create forwards each handle to build.
 * The static create wraps one adapter in InstanceFactory, which returns that same adapter on every
 * get.
 */
package app.consents.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import viewmodel2.SavedStateViewModelFactory;

import javax.inject.Provider;

public final class ListProvider implements SavedStateViewModelFactory {
    private final ListFactory factory;

    ListProvider(ListFactory factory) {
        this.factory = factory;
    }

    @Override
    public ConsentsSelectionViewModel create(SavedStateHandle handle) {
        return factory.build(handle);
    }

    public static Provider<Object> create(ListFactory factory) {
        return InstanceFactory.create(new ListProvider(factory));
    }
}
