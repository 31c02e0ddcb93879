/*
 * Supplies SimCountryCodeSource instances to the dependency graph from two stored providers, one
 * for a CountryCodeSource and one for a CodeValidator. create and the public constructor only keep
 * the providers. Each get() call resolves both providers and hands their values to newInstance,
 * which constructs a new source.
 */
package app.country4;

import app.context.di.CountryCodeSource;

import app.factory.session.CodeValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandlerFactory implements Factory<SimCountryCodeSource> {

    private final Provider<CountryCodeSource> telephonyDataProviderProvider;

    private final Provider<CodeValidator> countryCodeValidatorProvider;

    public HandlerFactory(final Provider<CountryCodeSource> telephonyDataProviderProvider,
            final Provider<CodeValidator> countryCodeValidatorProvider) {
        this.telephonyDataProviderProvider = telephonyDataProviderProvider;
        this.countryCodeValidatorProvider = countryCodeValidatorProvider;
    }

    public static HandlerFactory create(final Provider<CountryCodeSource> telephonyDataProviderProvider,
            final Provider<CodeValidator> countryCodeValidatorProvider) {
        return new HandlerFactory(telephonyDataProviderProvider, countryCodeValidatorProvider);
    }

    public static SimCountryCodeSource newInstance(
            final CountryCodeSource countryCodeSource,
            final CodeValidator codeValidator) {
        return new SimCountryCodeSource(countryCodeSource,
                codeValidator);
    }

    @Override
    public SimCountryCodeSource get() {
        // Providers are resolved in constructor order, source first and validator second; their
        // values pass straight through, with no null check here.
        return newInstance(this.telephonyDataProviderProvider.get(), this.countryCodeValidatorProvider.get());
    }
}
