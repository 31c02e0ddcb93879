/*
 * Supplies AssistanceMapper instances to Dagger: get() asks the stored ResourceProvider source for
 * a value and hands it to newInstance, which passes it to the AssistanceMapper constructor.
 */
package app.camera2;

import app.core.resources.ResourceProvider;

import dagger.internal.Factory;

public final class CameraHelperFactory implements Factory<AssistanceMapper> {
    private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;

    public CameraHelperFactory(javax.inject.Provider<ResourceProvider> resourceProviderProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
    }

    public static CameraHelperFactory create(javax.inject.Provider<ResourceProvider> resourceProviderProvider) {
        return new CameraHelperFactory(resourceProviderProvider);
    }

    /**
     * Builds the mapper straight from a ready ResourceProvider, without going through any
     * provider.
     */
    public static AssistanceMapper newInstance(ResourceProvider resourceProvider) {
        return new AssistanceMapper(resourceProvider);
    }

    @Override
    public AssistanceMapper get() {
        return newInstance(resourceProviderProvider.get());
    }
}
