package app.locale;

import locale.LocaleProvider;
import javax.inject.Provider;

/**
 * Builds a fresh LanguageProvider on every get(); the LocaleProvider is fetched from the provider
 * each time and not cached here.
 */
public final class SessionFactory implements dagger.internal.Factory<LanguageProvider> {
    private final Provider<LocaleProvider> localeProviderProvider;

    public SessionFactory(Provider<LocaleProvider> localeProviderProvider) {
        this.localeProviderProvider = localeProviderProvider;
    }

    public static SessionFactory create(Provider<LocaleProvider> localeProviderProvider) {
        return new SessionFactory(localeProviderProvider);
    }

    public static LanguageProvider newInstance(LocaleProvider localeProvider) {
        return new LanguageProvider(localeProvider);
    }

    @Override
    public LanguageProvider get() {
        return newInstance(this.localeProviderProvider.get());
    }
}
