/*
 * Adapts PoiListFactory to SavedStateViewModelFactory. Each provide call wraps a new adapter in a
 * Provider<Object>, and each create passes the SavedStateHandle to createWith, returning a new
 * presenter of this package's SytelixIdentificationPresenter type.
 */
package app.lorlera;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import viewmodel2.SavedStateViewModelFactory;

import javax.inject.Provider;

public final class PoiListProvider implements SavedStateViewModelFactory {
    private final PoiListFactory factory;

    PoiListProvider(PoiListFactory factory2) {
        this.factory = factory2;
    }

    public static Provider<Object> provide(PoiListFactory factory2) {
        return InstanceFactory.create(new PoiListProvider(factory2));
    }

    @Override // viewmodel2.SavedStateViewModelFactory
    public SytelixIdentificationPresenter create(SavedStateHandle handle) {
        return this.factory.createWith(handle);
    }
}
