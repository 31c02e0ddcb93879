/*
 * Builds AdBannerStrings objects for the dependency graph from the ResourceProvider that the
 * stored provider yields when get() is called. get() resolves that provider and passes the value
 * to newInstance, which callers already holding a ResourceProvider can also use directly.
 */
package app.ads;

import app.core.resources.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory<AdBannerStrings> {

    private final Provider<ResourceProvider> resourceProviderProvider;

    public ViewModelFactory(final Provider<ResourceProvider> resourceProviderProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
    }

    public static ViewModelFactory create(final Provider<ResourceProvider> resourceProviderProvider) {
        return new ViewModelFactory(resourceProviderProvider);
    }

    public static AdBannerStrings newInstance(final ResourceProvider resourceProvider) {
        return new AdBannerStrings(resourceProvider);
    }

    @Override
    public AdBannerStrings get() {
        return newInstance(this.resourceProviderProvider.get());
    }

}
