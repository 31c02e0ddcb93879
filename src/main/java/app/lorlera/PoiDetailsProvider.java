package app.lorlera;

import androidx.lifecycle.k0_2;

import nu.f_2;

import yv.a_2;

/**
 * Implements SyteLixIdentificationScene.Factory, not SavedStateViewModelFactory, so
 * PoiMenuFactory can inject it with its real type.
 */
public final class PoiDetailsProvider implements SyteLixIdentificationScene.Factory {
    private final PoiDetailsFactory factory;

    PoiDetailsProvider(PoiDetailsFactory factory2) {
        this.factory = factory2;
    }

    /**
     * Returns a typed provider, unlike the other adapters, which return a_2<Object>.
     */
    public static a_2<SyteLixIdentificationScene.Factory> provide(PoiDetailsFactory factory2) {
        return f_2.a(new PoiDetailsProvider(factory2));
    }

    @Override // app.lorlera.SyteLixIdentificationScene.Factory
    public SyteLixIdentificationScene create(k0_2 handle) {
        return this.factory.createWith(handle);
    }
}
