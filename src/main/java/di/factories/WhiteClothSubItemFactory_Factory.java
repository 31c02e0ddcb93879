/*
 * Supplies WhiteClothSubItemFactory instances, resolving the one ResourceProvider provider inside
 * get() and building a new factory each time. RadarPoiListProviderFactory takes this type as its
 * seventh dependency.
 */
package di.factories;

import app.core.resources.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhiteClothSubItemFactory_Factory implements Factory<WhiteClothSubItemFactory> {

    private final Provider<ResourceProvider> resourceProviderProvider;

    public WhiteClothSubItemFactory_Factory(Provider<ResourceProvider> resourceProviderProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
    }

    public static WhiteClothSubItemFactory_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
        return new WhiteClothSubItemFactory_Factory(resourceProviderProvider);
    }

    /**
     * Direct construction path that needs no Provider; get() delegates here.
     */
    public static WhiteClothSubItemFactory newInstance(ResourceProvider resourceProvider) {

        return new WhiteClothSubItemFactory(resourceProvider);
    }

    @Override
    public WhiteClothSubItemFactory get() {
        return newInstance(resourceProviderProvider.get());
    }
}
