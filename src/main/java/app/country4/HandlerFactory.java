package app.country4;

import app.context.di.CountryCodeSource;

import app.factory.session.CodeValidator;

import nu.e_2;

import yv.a_2;

/**
 * Builds a new SimCountryCodeSource per get(); both dependencies are fetched only when get() runs.
 */
public final class HandlerFactory implements e_2<SimCountryCodeSource> {

    private final a_2<CountryCodeSource> mapperProvider;

    private final a_2<CodeValidator> configProvider;

    public HandlerFactory(final a_2<CountryCodeSource> mapperProvider,
            final a_2<CodeValidator> configProvider) {
        this.mapperProvider = mapperProvider;
        this.configProvider = configProvider;
    }

    public static HandlerFactory create(final a_2<CountryCodeSource> mapperProvider,
            final a_2<CodeValidator> configProvider) {
        return new HandlerFactory(mapperProvider, configProvider);
    }

    /**
     * Parameter order mirrors the SimCountryCodeSource constructor, so the two must be changed
     * together.
     */
    public static SimCountryCodeSource newInstance(
            final CountryCodeSource countryCodeSource,
            final CodeValidator codeValidator) {
        return new SimCountryCodeSource(countryCodeSource,
                codeValidator);
    }

    @Override
    public SimCountryCodeSource get() {
        return newInstance(this.mapperProvider.get(), this.configProvider.get());
    }
}
