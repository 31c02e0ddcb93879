package app.locale;

import locale.LocaleStore;
import javax.inject.Provider;

/**
 * Builds a fresh LanguageProvider on every get(); the LocaleStore is fetched from the provider
 * each time and not cached here.
 */
public final class SessionFactory implements dagger.internal.Factory<LanguageProvider> {
    private final Provider<LocaleStore> provider;

    public SessionFactory(Provider<LocaleStore> provider) {
        this.provider = provider;
    }

    public static SessionFactory create(Provider<LocaleStore> provider) {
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
