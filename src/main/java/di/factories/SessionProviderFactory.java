/*
 * Supplies RenmeVexSubItemFactory instances from one ResourceProvider provider, which is resolved
 * only when get() is called; each call yields a new instance.
 */
package di.factories;

import app.core.resources.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the RenmeVexSubItemFactory that PoiSubItemFactory takes as its third argument.
 */
public final class SessionProviderFactory implements Factory<RenmeVexSubItemFactory> {

    private final Provider<ResourceProvider> resourceProviderProvider;

    public SessionProviderFactory(Provider<ResourceProvider> resourceProviderProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
    }

    public static SessionProviderFactory create(Provider<ResourceProvider> resourceProviderProvider) {
        return new SessionProviderFactory(resourceProviderProvider);
    }

    /**
     * Takes a ready ResourceProvider, so callers outside the graph can build the same object get()
     * would, without a Provider wrapper.
     */
    public static RenmeVexSubItemFactory newInstance(ResourceProvider resourceProvider) {

        return new RenmeVexSubItemFactory(resourceProvider);
    }

    @Override
    public RenmeVexSubItemFactory get() {
        return newInstance(resourceProviderProvider.get());
    }
}
