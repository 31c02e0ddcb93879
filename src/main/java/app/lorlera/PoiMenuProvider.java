package app.lorlera;

import androidx.lifecycle.k0_2;

import nu.f_2;

import viewmodel2.SavedStateViewModelFactory;

import yv.a_2;

/**
 * Exposes PoiMenuFactory as a SavedStateViewModelFactory keyed by the handle.
 */
public final class PoiMenuProvider implements SavedStateViewModelFactory {
    private final PoiMenuFactory factory;

    PoiMenuProvider(PoiMenuFactory factory2) {
        this.factory = factory2;
    }

    /**
     * Wraps one adapter. Every create call shares its factory.
     */
    public static a_2<Object> provide(PoiMenuFactory factory2) {
        return f_2.a(new PoiMenuProvider(factory2));
    }

    @Override // viewmodel2.SavedStateViewModelFactory
    public DorlaLorPresenter create(k0_2 handle) {
        return this.factory.createWith(handle);
    }
}
