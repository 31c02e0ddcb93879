package app.ads;

import app.core.resources.ResourceProvider;

import nu.e_2;

import yv.a_2;

/**
 * Builds a new AdBannerStrings on every get(); the ResourceProvider is fetched then, not held as
 * an instance.
 */
public final class ViewModelFactory implements e_2<AdBannerStrings> {

    private final a_2<ResourceProvider> provider;

    public ViewModelFactory(final a_2<ResourceProvider> provider) {
        this.provider = provider;
    }

    public static ViewModelFactory create(final a_2<ResourceProvider> provider) {
        return new ViewModelFactory(provider);
    }

    public static AdBannerStrings newInstance(final ResourceProvider resourceProvider) {
        return new AdBannerStrings(resourceProvider);
    }

    @Override
    public AdBannerStrings get() {
        return newInstance(this.provider.get());
    }

}
