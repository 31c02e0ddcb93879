/*
 * Builds a LocaleHeaderInterceptor around the LocaleProvider taken from the stored provider,
 * making a new interceptor on each get().
 */
package app.modules.factory;

import locale.LocaleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionFactory implements Factory<LocaleHeaderInterceptor> {
    private final Provider<LocaleProvider> localeProviderProvider;

    public SessionFactory(Provider<LocaleProvider> localeProviderProvider) {
        this.localeProviderProvider = localeProviderProvider;
    }

    public static SessionFactory create(Provider<LocaleProvider> localeProviderProvider) {
        return new SessionFactory(localeProviderProvider);
    }

    /**
     * Static path for a caller that already holds a LocaleProvider; it is passed on unchanged.
     */
    public static LocaleHeaderInterceptor newInstance(LocaleProvider localeProvider) {
        return new LocaleHeaderInterceptor(localeProvider);
    }

    @Override
    public LocaleHeaderInterceptor get() {
        // Resolves the LocaleProvider again on every call.
        return newInstance(localeProviderProvider.get());
    }
}
