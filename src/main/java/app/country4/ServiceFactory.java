package app.country4;

import app.context.di.CountryCodeSource;

import app.factory.session.CodeValidator;

import nu.e_2;

import yv.a_2;

/**
 * Builds a MobileNetworkCountryCodeSource from a CountryCodeSource and a CodeValidator, the same
 * input types HandlerFactory uses.
 */
public final class ServiceFactory implements e_2<MobileNetworkCountryCodeSource> {

    private final a_2<CountryCodeSource> mapperProvider;

    private final a_2<CodeValidator> configProvider;

    public ServiceFactory(final a_2<CountryCodeSource> mapperProvider,
            final a_2<CodeValidator> configProvider) {
        this.mapperProvider = mapperProvider;
        this.configProvider = configProvider;
    }

    public static ServiceFactory create(final a_2<CountryCodeSource> mapperProvider,
            final a_2<CodeValidator> configProvider) {
        return new ServiceFactory(mapperProvider, configProvider);
    }

    /**
     * Creates a new instance on every call; nothing is cached in this factory.
     */
    public static MobileNetworkCountryCodeSource newInstance(
            final CountryCodeSource countryCodeSource,
            final CodeValidator codeValidator) {
        return new MobileNetworkCountryCodeSource(countryCodeSource,
                codeValidator);
    }

    @Override
    public MobileNetworkCountryCodeSource get() {
        return newInstance(this.mapperProvider.get(), this.configProvider.get());
    }

}
