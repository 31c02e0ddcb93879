package app.country4;

import app.context.di.CountryCodeSource;

import app.factory.session.CodeValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SimCountryCodeSource per get(); both dependencies are fetched only when get() runs.
 */
public final class HandlerFactory implements Factory<SimCountryCodeSource> {

    private final Provider<CountryCodeSource> mapperProvider;

    private final Provider<CodeValidator> configProvider;

    public HandlerFactory(final Provider<CountryCodeSource> mapperProvider,
            final Provider<CodeValidator> configProvider) {
        this.mapperProvider = mapperProvider;
        this.configProvider = configProvider;
    }

    public static HandlerFactory create(final Provider<CountryCodeSource> mapperProvider,
            final Provider<CodeValidator> configProvider) {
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
