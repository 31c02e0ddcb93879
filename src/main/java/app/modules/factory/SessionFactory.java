package app.modules.factory;

import locale.LocaleProvider;

import nu.e_2;

import yv.a_2;

/**
 * Builds a LocaleHeaderInterceptor, not a session, and creates a new one on each get().
 */
public final class SessionFactory implements e_2<LocaleHeaderInterceptor> {
    /**
     * Supplies the LocaleProvider.
     */
    private final a_2<LocaleProvider> contextProvider;

    public SessionFactory(a_2<LocaleProvider> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SessionFactory create(a_2<LocaleProvider> contextProvider) {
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
