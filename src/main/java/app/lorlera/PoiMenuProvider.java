/*
 * Adapts PoiMenuFactory to SavedStateViewModelFactory. Each provide call wraps a new adapter in a
 * Provider<Object>, and each create passes the SavedStateHandle to createWith, yielding a new
 * DorlaLorPresenter.
 */
package app.lorlera;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import viewmodel2.SavedStateViewModelFactory;

import javax.inject.Provider;

public final class PoiMenuProvider implements SavedStateViewModelFactory {
    private final PoiMenuFactory factory;

    /**
     * Package-private; obtained through provide.
     */
    PoiMenuProvider(PoiMenuFactory factory2) {
        this.factory = factory2;
    }

    public static Provider<Object> provide(PoiMenuFactory factory2) {
        return InstanceFactory.create(new PoiMenuProvider(factory2));
    }

    @Override // viewmodel2.SavedStateViewModelFactory
    public DorlaLorPresenter create(SavedStateHandle handle) {
        return this.factory.createWith(handle);
    }
}
