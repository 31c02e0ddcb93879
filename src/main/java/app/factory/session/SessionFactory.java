package app.factory.session;

import app.core.resources.ResourceProvider;

import locale.LocaleProvider;

/**
 * Each get() builds a new CountryFormatter; nothing is cached here, so any sharing has to come
 * from how this factory is bound.
 */
public final class SessionFactory implements dagger.internal.Factory<CountryFormatter> {
    private final javax.inject.Provider<LocaleProvider> configProvider;

    private final javax.inject.Provider<ResourceProvider> storeProvider;

    public SessionFactory(javax.inject.Provider<LocaleProvider> configProvider,
            javax.inject.Provider<ResourceProvider> storeProvider) {
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
    }

    public static SessionFactory create(javax.inject.Provider<LocaleProvider> configProvider,
            javax.inject.Provider<ResourceProvider> storeProvider) {
        return new SessionFactory(configProvider, storeProvider);
    }

    public static CountryFormatter newSession(LocaleProvider localeProvider,
            ResourceProvider resourceProvider) {
        return new CountryFormatter(localeProvider, resourceProvider);
    }

    @Override
    public CountryFormatter get() {
        // Providers are resolved on each call, not at construction, locale first.
        return newSession(configProvider.get(), storeProvider.get());
    }
}
