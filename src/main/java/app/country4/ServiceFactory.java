package app.country4;

import app.context.di.CountryCodeSource;

import app.factory.session.CodeValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a MobileNetworkCountryCodeSource from a CountryCodeSource and a CodeValidator, the same
 * input types HandlerFactory uses.
 */
public final class ServiceFactory implements Factory<MobileNetworkCountryCodeSource> {

    private final Provider<CountryCodeSource> mapperProvider;

    private final Provider<CodeValidator> configProvider;

    public ServiceFactory(final Provider<CountryCodeSource> mapperProvider,
            final Provider<CodeValidator> configProvider) {
        this.mapperProvider = mapperProvider;
        this.configProvider = configProvider;
    }

    public static ServiceFactory create(final Provider<CountryCodeSource> mapperProvider,
            final Provider<CodeValidator> configProvider) {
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
