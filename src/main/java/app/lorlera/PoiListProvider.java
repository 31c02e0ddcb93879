package app.lorlera;

import androidx.lifecycle.k0_2;

import nu.f_2;

import viewmodel2.SavedStateViewModelFactory;

import yv.a_2;

/**
 * Exposes PoiListFactory as a SavedStateViewModelFactory keyed by the handle.
 */
public final class PoiListProvider implements SavedStateViewModelFactory {
    private final PoiListFactory factory;

    PoiListProvider(PoiListFactory factory2) {
        this.factory = factory2;
    }

    /**
     * One adapter wraps the factory for all create calls.
     */
    public static a_2<Object> provide(PoiListFactory factory2) {
        return f_2.a(new PoiListProvider(factory2));
    }

    @Override // viewmodel2.SavedStateViewModelFactory
    public SytelixIdentificationPresenter create(k0_2 handle) {
        return this.factory.createWith(handle);
    }
}
