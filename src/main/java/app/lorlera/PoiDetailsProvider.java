package app.lorlera;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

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
     * Returns a typed provider, unlike the other adapters, which return Provider<Object>.
     */
    public static Provider<SyteLixIdentificationScene.Factory> provide(PoiDetailsFactory factory2) {
        return InstanceFactory.create(new PoiDetailsProvider(factory2));
    }

    @Override // app.lorlera.SyteLixIdentificationScene.Factory
    public SyteLixIdentificationScene create(SavedStateHandle handle) {
        return this.factory.createWith(handle);
    }
}
