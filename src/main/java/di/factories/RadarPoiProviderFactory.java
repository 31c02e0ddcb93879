package di.factories;

import app.core.resources.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the WhiteClothSubItemFactory that PoiSubItemFactory takes as its seventh argument.
 */
public final class RadarPoiProviderFactory implements Factory<WhiteClothSubItemFactory> {

    private final Provider<ResourceProvider> dataSourceProvider;

    public RadarPoiProviderFactory(Provider<ResourceProvider> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    public static RadarPoiProviderFactory create(Provider<ResourceProvider> dataSourceProvider) {
        return new RadarPoiProviderFactory(dataSourceProvider);
    }

    public static WhiteClothSubItemFactory newInstance(ResourceProvider resourceProvider) {

        return new WhiteClothSubItemFactory(resourceProvider);
    }

    @Override
    public WhiteClothSubItemFactory get() {
        // Each call returns a new factory; nothing is cached.
        return newInstance(dataSourceProvider.get());
    }
}
