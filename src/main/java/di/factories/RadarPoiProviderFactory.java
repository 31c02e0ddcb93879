package di.factories;

import app.core.resources.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the WhiteClothSubItemFactory that PoiSubItemFactory takes as its seventh argument.
 */
public final class RadarPoiProviderFactory implements Factory<WhiteClothSubItemFactory> {

    private final Provider<ResourceProvider> resourceProviderProvider;

    public RadarPoiProviderFactory(Provider<ResourceProvider> resourceProviderProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
    }

    public static RadarPoiProviderFactory create(Provider<ResourceProvider> resourceProviderProvider) {
        return new RadarPoiProviderFactory(resourceProviderProvider);
    }

    public static WhiteClothSubItemFactory newInstance(ResourceProvider resourceProvider) {

        return new WhiteClothSubItemFactory(resourceProvider);
    }

    @Override
    public WhiteClothSubItemFactory get() {
        // Each call returns a new factory; nothing is cached.
        return newInstance(resourceProviderProvider.get());
    }
}
