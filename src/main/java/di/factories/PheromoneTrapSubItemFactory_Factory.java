/*
 * Supplies PheromoneTrapSubItemFactory instances, holding one ResourceProvider provider that is
 * resolved only inside get(). The result is one of the sub-item factories that
 * RadarPoiListProviderFactory feeds into PoiSubItemFactory.
 */
package di.factories;

import app.core.resources.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the PheromoneTrapSubItemFactory. The RenmeVexSubItemFactory comes from
 * SessionProviderFactory instead.
 */
public final class PheromoneTrapSubItemFactory_Factory implements Factory<PheromoneTrapSubItemFactory> {

    private final Provider<ResourceProvider> resourceProviderProvider;

    public PheromoneTrapSubItemFactory_Factory(Provider<ResourceProvider> resourceProviderProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
    }

    public static PheromoneTrapSubItemFactory_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
        return new PheromoneTrapSubItemFactory_Factory(resourceProviderProvider);
    }

    public static PheromoneTrapSubItemFactory newInstance(ResourceProvider resourceProvider) {

        return new PheromoneTrapSubItemFactory(resourceProvider);
    }

    @Override
    public PheromoneTrapSubItemFactory get() {
        // Nothing is cached: two get() calls produce two distinct PheromoneTrapSubItemFactory
        // objects, even if the provider returns the same ResourceProvider both times.
        return newInstance(resourceProviderProvider.get());
    }
}
