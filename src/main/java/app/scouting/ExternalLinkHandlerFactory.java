/*
 * Builds ExternalLinkHandler objects from a NavigatorProvider. create wraps the given Provider.
 * get resolves it and passes the result to createInstance, which calls the ExternalLinkHandler
 * constructor, so each get call returns a new handler.
 */
package app.scouting;

import navigation.NavigatorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalLinkHandlerFactory implements Factory<ExternalLinkHandler> {
    /**
     * Kept as a Provider so that the NavigatorProvider is looked up again on every get.
     */
    private final Provider<NavigatorProvider> navigatorProviderProvider;

    public ExternalLinkHandlerFactory(Provider<NavigatorProvider> navigatorProviderProvider) {
        this.navigatorProviderProvider = navigatorProviderProvider;
    }

    public static ExternalLinkHandlerFactory create(Provider<NavigatorProvider> navigatorProviderProvider) {
        return new ExternalLinkHandlerFactory(navigatorProviderProvider);
    }

    public static ExternalLinkHandler createInstance(NavigatorProvider navigatorProvider) {
        return new ExternalLinkHandler(navigatorProvider);
    }

    @Override
    public ExternalLinkHandler get() {
        return createInstance(this.navigatorProviderProvider.get());
    }
}
