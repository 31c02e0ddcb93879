/*
 * Adapts FullFactory to SavedStateViewModelFactory by forwarding each handle to build. The static
 * create wraps a single adapter in InstanceFactory, whose get returns that one object every time.
 */
package app.consents.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import viewmodel2.SavedStateViewModelFactory;

import javax.inject.Provider;

public final class FullProvider implements SavedStateViewModelFactory {
    private final FullFactory factory;

    FullProvider(FullFactory factory) {
        this.factory = factory;
    }

    @Override
    public ConsentsMenuCountryUpdateViewModel create(SavedStateHandle handle) {
        return factory.build(handle);
    }

    public static Provider<Object> create(FullFactory factory) {
        return InstanceFactory.create(new FullProvider(factory));
    }
}
