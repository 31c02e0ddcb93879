package app.country4;

import app.factory.session.CodeValidator;

import locale.AndroidLocaleProvider;

import nu.e_2;

import yv.a_2;

/**
 * Builds a new LocaleCountryCodeSource on each get(); both dependencies are fetched at that
 * moment, not at construction.
 */
public final class RepositoryFactory implements e_2<LocaleCountryCodeSource> {

    private final a_2<AndroidLocaleProvider> sourceProvider;

    private final a_2<CodeValidator> configProvider;

    public RepositoryFactory(
            final a_2<AndroidLocaleProvider> sourceProvider,
            final a_2<CodeValidator> configProvider
    ) {
        this.sourceProvider = sourceProvider;
        this.configProvider = configProvider;
    }

    public static RepositoryFactory create(
            final a_2<AndroidLocaleProvider> sourceProvider,
            final a_2<CodeValidator> configProvider
    ) {
        return new RepositoryFactory(sourceProvider, configProvider);
    }

    /**
     * Argument order must match the LocaleCountryCodeSource constructor: the locale provider
     * first, then the validator.
     */
    public static LocaleCountryCodeSource newInstance(
            final AndroidLocaleProvider localeProvider,
            final CodeValidator codeValidator
    ) {
        return new LocaleCountryCodeSource(localeProvider,
                codeValidator);
    }

    @Override
    public LocaleCountryCodeSource get() {
        return newInstance(this.sourceProvider.get(), this.configProvider.get());
    }

}
