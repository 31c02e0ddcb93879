package app.factory.session;

import app.core.resources.ResourceProvider;

import locale.LocaleProvider;

/**
 * Each get() builds a new CountryFormatter; nothing is cached here, so any sharing has to come
 * from how this factory is bound.
 */
public final class SessionFactory implements nu.e_2<CountryFormatter> {
    private final yv.a_2<LocaleProvider> configProvider;

    private final yv.a_2<ResourceProvider> storeProvider;

    public SessionFactory(yv.a_2<LocaleProvider> configProvider,
            yv.a_2<ResourceProvider> storeProvider) {
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
    }

    public static SessionFactory create(yv.a_2<LocaleProvider> configProvider,
            yv.a_2<ResourceProvider> storeProvider) {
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
