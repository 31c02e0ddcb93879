/*
 * Supplies MobileNetworkCountryCodeSource instances built from a CountryCodeSource and a
 * CodeValidator. The constructor and create only store the two providers. Each get() resolves them
 * and passes the values to newInstance, which constructs a new source.
 */
package app.country4;

import app.context.di.CountryCodeSource;

import app.factory.session.CodeValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<MobileNetworkCountryCodeSource> {

    private final Provider<CountryCodeSource> telephonyDataProviderProvider;

    private final Provider<CodeValidator> countryCodeValidatorProvider;

    public ServiceFactory(final Provider<CountryCodeSource> telephonyDataProviderProvider,
            final Provider<CodeValidator> countryCodeValidatorProvider) {
        this.telephonyDataProviderProvider = telephonyDataProviderProvider;
        this.countryCodeValidatorProvider = countryCodeValidatorProvider;
    }

    public static ServiceFactory create(final Provider<CountryCodeSource> telephonyDataProviderProvider,
            final Provider<CodeValidator> countryCodeValidatorProvider) {
        return new ServiceFactory(telephonyDataProviderProvider, countryCodeValidatorProvider);
    }

    public static MobileNetworkCountryCodeSource newInstance(
            final CountryCodeSource countryCodeSource,
            final CodeValidator codeValidator) {
        return new MobileNetworkCountryCodeSource(countryCodeSource,
                codeValidator);
    }

    @Override
    public MobileNetworkCountryCodeSource get() {
        // Resolves the source provider before the validator provider; a failure in either means no
        // source is built, and no null check happens here.
        return newInstance(this.telephonyDataProviderProvider.get(), this.countryCodeValidatorProvider.get());
    }

}
