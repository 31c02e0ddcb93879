package di.factories;

import app.core.resources.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the NitrogenStatusSubItemBuilder, which is the first argument of PoiSubItemFactory.
 */
public final class BelteNoProviderFactory implements Factory<NitrogenStatusSubItemBuilder> {

    private final Provider<ResourceProvider> dataSourceProvider;

    public BelteNoProviderFactory(Provider<ResourceProvider> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    public static BelteNoProviderFactory create(Provider<ResourceProvider> dataSourceProvider) {
        return new BelteNoProviderFactory(dataSourceProvider);
    }

    public static NitrogenStatusSubItemBuilder newInstance(ResourceProvider resourceProvider) {

        return new NitrogenStatusSubItemBuilder(resourceProvider);
    }

    @Override
    public NitrogenStatusSubItemBuilder get() {
        // Each call returns a new builder; nothing is cached.
        return newInstance(dataSourceProvider.get());
    }
}
