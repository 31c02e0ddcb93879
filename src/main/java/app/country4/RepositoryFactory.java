/*
 * Supplies LocaleCountryCodeSource instances built from an AndroidLocaleProvider and a
 * CodeValidator. create and the constructor only keep the two providers, so no dependency is
 * obtained before the first get(). get() then resolves both providers and forwards their values to
 * newInstance.
 */
package app.country4;

import app.factory.session.CodeValidator;

import locale.AndroidLocaleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<LocaleCountryCodeSource> {

    private final Provider<AndroidLocaleProvider> localeProviderProvider;

    private final Provider<CodeValidator> countryCodeValidatorProvider;

    public RepositoryFactory(
            final Provider<AndroidLocaleProvider> localeProviderProvider,
            final Provider<CodeValidator> countryCodeValidatorProvider
    ) {
        this.localeProviderProvider = localeProviderProvider;
        this.countryCodeValidatorProvider = countryCodeValidatorProvider;
    }

    public static RepositoryFactory create(
            final Provider<AndroidLocaleProvider> localeProviderProvider,
            final Provider<CodeValidator> countryCodeValidatorProvider
    ) {
        return new RepositoryFactory(localeProviderProvider, countryCodeValidatorProvider);
    }

    public static LocaleCountryCodeSource newInstance(
            final AndroidLocaleProvider localeProvider,
            final CodeValidator codeValidator
    ) {
        return new LocaleCountryCodeSource(localeProvider,
                codeValidator);
    }

    @Override
    public LocaleCountryCodeSource get() {
        // Both providers are resolved on every call, so each returned source is a new object; the
        // locale provider goes first and the validator second, matching the constructor.
        return newInstance(this.localeProviderProvider.get(), this.countryCodeValidatorProvider.get());
    }

}
