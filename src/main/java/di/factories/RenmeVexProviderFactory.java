package di.factories;

import app.core.resources.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the PheromoneTrapSubItemFactory. The RenmeVexSubItemFactory comes from
 * SessionProviderFactory instead.
 */
public final class RenmeVexProviderFactory implements Factory<PheromoneTrapSubItemFactory> {

    private final Provider<ResourceProvider> dataSourceProvider;

    public RenmeVexProviderFactory(Provider<ResourceProvider> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    public static RenmeVexProviderFactory create(Provider<ResourceProvider> dataSourceProvider) {
        return new RenmeVexProviderFactory(dataSourceProvider);
    }

    public static PheromoneTrapSubItemFactory newInstance(ResourceProvider resourceProvider) {

        return new PheromoneTrapSubItemFactory(resourceProvider);
    }

    @Override
    public PheromoneTrapSubItemFactory get() {
        // Each call returns a new factory; nothing is cached.
        return newInstance(dataSourceProvider.get());
    }
}
