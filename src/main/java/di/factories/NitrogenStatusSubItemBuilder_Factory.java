/*
 * Supplies NitrogenStatusSubItemBuilder instances. The single ResourceProvider provider is read
 * only when get() runs, and each call constructs a new builder through newInstance.
 */
package di.factories;

import app.core.resources.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NitrogenStatusSubItemBuilder_Factory implements Factory<NitrogenStatusSubItemBuilder> {

    private final Provider<ResourceProvider> resourceProviderProvider;

    public NitrogenStatusSubItemBuilder_Factory(Provider<ResourceProvider> resourceProviderProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
    }

    public static NitrogenStatusSubItemBuilder_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
        return new NitrogenStatusSubItemBuilder_Factory(resourceProviderProvider);
    }

    public static NitrogenStatusSubItemBuilder newInstance(ResourceProvider resourceProvider) {

        return new NitrogenStatusSubItemBuilder(resourceProvider);
    }

    @Override
    public NitrogenStatusSubItemBuilder get() {
        // The provider is asked on every call, so the builder receives whatever ResourceProvider
        // the binding yields at that moment rather than one captured at construction.
        return newInstance(resourceProviderProvider.get());
    }
}
