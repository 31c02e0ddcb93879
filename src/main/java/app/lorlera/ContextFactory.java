package app.lorlera;

import mvi.store.StoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ChildStoreCreator around the StoreManager on every get(). PoiDetailsFactory
 * receives these through its factoryProvider.
 */
public final class ContextFactory implements Factory<ChildStoreCreator> {
    private final Provider<StoreManager> repositoryProvider;

    public ContextFactory(Provider<StoreManager> repositoryProvider2) {
        this.repositoryProvider = repositoryProvider2;
    }

    public static ContextFactory create(Provider<StoreManager> repositoryProvider2) {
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
