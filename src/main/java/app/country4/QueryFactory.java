package app.country4;

import app.factory.session.CodeValidator;

import app.filter.LocationProvider;

import app.geocoding.GeocodingService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() fetches the location, geocoding and validator dependencies and builds a new
 * LocationCountryCodeSource from them.
 */
public final class QueryFactory implements Factory<LocationCountryCodeSource> {

    private final Provider<LocationProvider> queryProvider;

    /**
     * Named cacheProvider but holds the GeocodingService; the type, not the name, decides which
     * constructor slot it fills.
     */
    private final Provider<GeocodingService> cacheProvider;

    private final Provider<CodeValidator> configProvider;

    public QueryFactory(final Provider<LocationProvider> queryProvider,
            final Provider<GeocodingService> cacheProvider,
            final Provider<CodeValidator> configProvider) {
        this.queryProvider = queryProvider;
        this.cacheProvider = cacheProvider;
        this.configProvider = configProvider;
    }

    public static QueryFactory create(final Provider<LocationProvider> queryProvider,
            final Provider<GeocodingService> cacheProvider,
            final Provider<CodeValidator> configProvider) {
        return new QueryFactory(queryProvider, cacheProvider, configProvider);
    }

    public static LocationCountryCodeSource newInstance(final LocationProvider locationProvider,
            final GeocodingService geocodingService, final CodeValidator codeValidator) {
        return new LocationCountryCodeSource(locationProvider, geocodingService,
                codeValidator);
    }

    @Override
    public LocationCountryCodeSource get() {
        return newInstance(this.queryProvider.get(), this.cacheProvider.get(),
                this.configProvider.get());
    }

}
