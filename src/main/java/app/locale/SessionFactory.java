package app.locale;

import locale.LocaleProvider;
import javax.inject.Provider;

/**
 * Builds a fresh LanguageProvider on every get(); the LocaleProvider is fetched from the provider
 * each time and not cached here.
 */
public final class SessionFactory implements dagger.internal.Factory<LanguageProvider> {
    private final Provider<LocaleProvider> provider;

    public SessionFactory(Provider<LocaleProvider> provider) {
        this.provider = provider;
    }

    public static SessionFactory create(Provider<LocaleProvider> provider) {
        return new SessionFactory(provider);
    }

    public static LanguageProvider newInstance(LocaleProvider localeStore) {
        return new LanguageProvider(localeStore);
    }

    @Override
    public LanguageProvider get() {
        return newInstance(this.provider.get());
    }
}
