/*
 * Supplies a new ChildStoreCreator on every get(), built around the StoreManager that the stored
 * provider returns at that moment. PoiDetailsFactory takes a provider of this type as its eleventh
 * dependency, so each scene built there may get its own creator.
 */
package app.lorlera;

import mvi.store.StoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextFactory implements Factory<ChildStoreCreator> {
    private final Provider<StoreManager> storeManagerProvider;

    public ContextFactory(Provider<StoreManager> storeManagerProvider) {
        this.storeManagerProvider = storeManagerProvider;
    }

    public static ContextFactory create(Provider<StoreManager> storeManagerProvider) {
        return new ContextFactory(storeManagerProvider);
    }

    public static ChildStoreCreator newInstance(StoreManager storeManager) {
        return new ChildStoreCreator(storeManager);
    }

    @Override
    public ChildStoreCreator get() {
        return newInstance(this.storeManagerProvider.get());
    }
}
