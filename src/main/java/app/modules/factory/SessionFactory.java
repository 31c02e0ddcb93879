package app.modules.factory;

import locale.LocaleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a LocaleHeaderInterceptor, not a session, and creates a new one on each get().
 */
public final class SessionFactory implements Factory<LocaleHeaderInterceptor> {
    /**
     * Supplies the LocaleProvider.
     */
    private final Provider<LocaleProvider> contextProvider;

    public SessionFactory(Provider<LocaleProvider> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SessionFactory create(Provider<LocaleProvider> contextProvider) {
        return new SessionFactory(contextProvider);
    }

    public static LocaleHeaderInterceptor newInstance(LocaleProvider localeProvider) {
        return new LocaleHeaderInterceptor(localeProvider);
    }

    @Override
    public LocaleHeaderInterceptor get() {
        return newInstance(contextProvider.get());
    }
}
