/*
 * Supplies OtherDiseaseSubItemBuilder instances from one ResourceProvider provider. create and the
 * constructor only store the provider; get() resolves it and builds a fresh builder each time.
 */
package di.factories;

import app.core.resources.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherDiseaseSubItemBuilder_Factory implements Factory<OtherDiseaseSubItemBuilder> {

    private final Provider<ResourceProvider> resourceProviderProvider;

    public OtherDiseaseSubItemBuilder_Factory(Provider<ResourceProvider> resourceProviderProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
    }

    public static OtherDiseaseSubItemBuilder_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
        return new OtherDiseaseSubItemBuilder_Factory(resourceProviderProvider);
    }

    /**
     * Static entry for callers that already hold a ResourceProvider, bypassing providers. get()
     * delegates here, so both paths construct the builder the same way.
     */
    public static OtherDiseaseSubItemBuilder newInstance(ResourceProvider resourceProvider) {

        return new OtherDiseaseSubItemBuilder(resourceProvider);
    }

    @Override
    public OtherDiseaseSubItemBuilder get() {

        return newInstance(resourceProviderProvider.get());
    }
}
