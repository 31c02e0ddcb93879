package di.factories;

import app.core.resources.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the PheromoneTrapSubItemFactory. The RenmeVexSubItemFactory comes from
 * SessionProviderFactory instead.
 */
public final class RenmeVexProviderFactory implements Factory<PheromoneTrapSubItemFactory> {

    private final Provider<ResourceProvider> resourceProviderProvider;

    public RenmeVexProviderFactory(Provider<ResourceProvider> resourceProviderProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
    }

    public static RenmeVexProviderFactory create(Provider<ResourceProvider> resourceProviderProvider) {
        return new RenmeVexProviderFactory(resourceProviderProvider);
    }

    public static PheromoneTrapSubItemFactory newInstance(ResourceProvider resourceProvider) {

        return new PheromoneTrapSubItemFactory(resourceProvider);
    }

    @Override
    public PheromoneTrapSubItemFactory get() {
        // Each call returns a new factory; nothing is cached.
        return newInstance(resourceProviderProvider.get());
    }
}
