package app.locale;

import locale.LocaleStore;
import yv.a_2;

/**
 * Builds a fresh LanguageProvider on every get(); the LocaleStore is fetched from the provider
 * each time and not cached here.
 */
public final class SessionFactory implements nu.e_2<LanguageProvider> {
    private final a_2<LocaleStore> provider;

    public SessionFactory(a_2<LocaleStore> provider) {
        this.provider = provider;
    }

    public static SessionFactory create(a_2<LocaleStore> provider) {
        return new SessionFactory(provider);
    }

    public static LanguageProvider newInstance(LocaleStore localeStore) {
        return new LanguageProvider(localeStore);
    }

    @Override
    public LanguageProvider get() {
        return newInstance(this.provider.get());
    }
}
