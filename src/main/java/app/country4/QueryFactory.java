package app.country4;

import app.factory.session.CodeValidator;

import app.filter.LocationProvider;

import app.geocoding.GeocodingService;

import nu.e_2;

import yv.a_2;

/**
 * Each get() fetches the location, geocoding and validator dependencies and builds a new
 * LocationCountryCodeSource from them.
 */
public final class QueryFactory implements e_2<LocationCountryCodeSource> {

    private final a_2<LocationProvider> queryProvider;

    /**
     * Named cacheProvider but holds the GeocodingService; the type, not the name, decides which
     * constructor slot it fills.
     */
    private final a_2<GeocodingService> cacheProvider;

    private final a_2<CodeValidator> configProvider;

    public QueryFactory(final a_2<LocationProvider> queryProvider,
            final a_2<GeocodingService> cacheProvider,
            final a_2<CodeValidator> configProvider) {
        this.queryProvider = queryProvider;
        this.cacheProvider = cacheProvider;
        this.configProvider = configProvider;
    }

    public static QueryFactory create(final a_2<LocationProvider> queryProvider,
            final a_2<GeocodingService> cacheProvider,
            final a_2<CodeValidator> configProvider) {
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
