/*
 * Builds a ConsentWebViewModel from three injected dependencies plus a SavedStateHandle supplied
 * on each call. The constructor or create only stores the three providers. build then pulls one
 * value from each provider and passes them, with the handle, to newInstance, which calls the view
 * model constructor. Nothing is cached, so every build resolves the providers again.
 */
package app.consents.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import app.core.tasks.Base64Decoder;

import consents.viewmodel.DeepLinkParser;

import navigation.NavigatorProvider;

import javax.inject.Provider;

public final class DetailFactory {
    private final Provider<NavigatorProvider> navigationProvider;

    private final Provider<Base64Decoder> base64HelperProvider;

    private final Provider<DeepLinkParser> internalLinkResolverProvider;

    public DetailFactory(Provider<NavigatorProvider> navigationProvider,
      Provider<Base64Decoder> base64HelperProvider,
      Provider<DeepLinkParser> internalLinkResolverProvider) {
        this.navigationProvider = navigationProvider;
        this.base64HelperProvider = base64HelperProvider;
        this.internalLinkResolverProvider = internalLinkResolverProvider;
    }

    /**
     * Forwards its three providers unchanged to the constructor, so a factory from create behaves
     * the same as one made with new.
     */
    public static DetailFactory create(Provider<NavigatorProvider> navigationProvider,
      Provider<Base64Decoder> base64HelperProvider,
      Provider<DeepLinkParser> internalLinkResolverProvider) {
        return new DetailFactory(navigationProvider, base64HelperProvider, internalLinkResolverProvider);
    }

    public ConsentWebViewModel build(SavedStateHandle handle) {
        // Order must match the constructor: navigator, decoder, parser, handle.
        return newInstance(navigationProvider.get(), base64HelperProvider.get(), internalLinkResolverProvider.get(), handle);
    }

    /**
     * Takes resolved values rather than providers, so a view model can be built without any
     * provider by passing the four arguments directly; nothing is checked or kept.
     */
    public static ConsentWebViewModel newInstance(NavigatorProvider navigation,
      Base64Decoder base64Helper, DeepLinkParser internalLinkResolver, SavedStateHandle handle) {
        return new ConsentWebViewModel(navigation, base64Helper, internalLinkResolver, handle);
    }
}
