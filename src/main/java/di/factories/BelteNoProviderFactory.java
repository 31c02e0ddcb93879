package di.factories;

import app.core.resources.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the NitrogenStatusSubItemBuilder, which is the first argument of PoiSubItemFactory.
 */
public final class BelteNoProviderFactory implements Factory<NitrogenStatusSubItemBuilder> {

    private final Provider<ResourceProvider> resourceProviderProvider;

    public BelteNoProviderFactory(Provider<ResourceProvider> resourceProviderProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
    }

    public static BelteNoProviderFactory create(Provider<ResourceProvider> resourceProviderProvider) {
        return new BelteNoProviderFactory(resourceProviderProvider);
    }

    public static NitrogenStatusSubItemBuilder newInstance(ResourceProvider resourceProvider) {

        return new NitrogenStatusSubItemBuilder(resourceProvider);
    }

    @Override
    public NitrogenStatusSubItemBuilder get() {
        // Each call returns a new builder; nothing is cached.
        return newInstance(resourceProviderProvider.get());
    }
}
