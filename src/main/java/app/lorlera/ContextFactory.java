package app.lorlera;

import mvi.store.StoreManager;

import nu.e_2;

import yv.a_2;

/**
 * Builds a new ChildStoreCreator around the StoreManager on every get(). PoiDetailsFactory
 * receives these through its factoryProvider.
 */
public final class ContextFactory implements e_2<ChildStoreCreator> {
    private final a_2<StoreManager> repositoryProvider;

    public ContextFactory(a_2<StoreManager> repositoryProvider2) {
        this.repositoryProvider = repositoryProvider2;
    }

    public static ContextFactory create(a_2<StoreManager> repositoryProvider2) {
        return new ContextFactory(repositoryProvider2);
    }

    public static ChildStoreCreator newInstance(StoreManager storeManager) {
        return new ChildStoreCreator(storeManager);
    }

    @Override
    public ChildStoreCreator get() {
        return newInstance(this.repositoryProvider.get());
    }
}
