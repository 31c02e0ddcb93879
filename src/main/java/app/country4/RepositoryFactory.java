package app.country4;

import app.factory.session.CodeValidator;

import locale.AndroidLocaleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new LocaleCountryCodeSource on each get(); both dependencies are fetched at that
 * moment, not at construction.
 */
public final class RepositoryFactory implements Factory<LocaleCountryCodeSource> {

    private final Provider<AndroidLocaleProvider> sourceProvider;

    private final Provider<CodeValidator> configProvider;

    public RepositoryFactory(
            final Provider<AndroidLocaleProvider> sourceProvider,
            final Provider<CodeValidator> configProvider
    ) {
        this.sourceProvider = sourceProvider;
        this.configProvider = configProvider;
    }

    public static RepositoryFactory create(
            final Provider<AndroidLocaleProvider> sourceProvider,
            final Provider<CodeValidator> configProvider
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
