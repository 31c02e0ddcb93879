/*
 * Provides CountryFormatter objects. get() draws a LocaleProvider and a ResourceProvider from its
 * providers and passes them, in that order, to newSession, which calls the constructor.
 */
package app.factory.session;

import app.core.resources.ResourceProvider;

import locale.LocaleProvider;

public final class SessionFactory implements dagger.internal.Factory<CountryFormatter> {
    private final javax.inject.Provider<LocaleProvider> localeProviderProvider;

    private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;

    /**
     * Stores the providers only; none is called until get().
     */
    public SessionFactory(javax.inject.Provider<LocaleProvider> localeProviderProvider,
            javax.inject.Provider<ResourceProvider> resourceProviderProvider) {
        this.localeProviderProvider = localeProviderProvider;
        this.resourceProviderProvider = resourceProviderProvider;
    }

    public static SessionFactory create(javax.inject.Provider<LocaleProvider> localeProviderProvider,
            javax.inject.Provider<ResourceProvider> resourceProviderProvider) {
        return new SessionFactory(localeProviderProvider, resourceProviderProvider);
    }

    public static CountryFormatter newSession(LocaleProvider localeProvider,
            ResourceProvider resourceProvider) {
        return new CountryFormatter(localeProvider, resourceProvider);
    }

    /**
     * No caching, so each call returns a new formatter built from whatever instances the providers
     * yield at that moment.
     */
    @Override
    public CountryFormatter get() {
        return newSession(localeProviderProvider.get(), resourceProviderProvider.get());
    }
}
