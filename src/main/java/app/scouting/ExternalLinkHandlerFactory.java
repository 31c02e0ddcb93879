package app.scouting;

import navigation.NavigatorProvider;

import nu.e_2;

import yv.a_2;

public final class ExternalLinkHandlerFactory implements e_2<ExternalLinkHandler> {
    private final a_2<NavigatorProvider> navigatorProviderProvider;

    public ExternalLinkHandlerFactory(a_2<NavigatorProvider> navigatorProviderProvider) {
        this.navigatorProviderProvider = navigatorProviderProvider;
    }

    public static ExternalLinkHandlerFactory create(a_2<NavigatorProvider> navigatorProviderProvider) {
        return new ExternalLinkHandlerFactory(navigatorProviderProvider);
    }

    public static ExternalLinkHandler createInstance(NavigatorProvider navigatorProvider) {
        return new ExternalLinkHandler(navigatorProvider);
    }

    @Override
    public ExternalLinkHandler get() {
        // Resolves the navigator source and builds a new handler on every call. A null source
        // field throws here.
        return createInstance(this.navigatorProviderProvider.get());
    }
}
