/*
 * Supplies LocationCountryCodeSource instances, giving each one a location provider, a geocoding
 * service and a code validator. The three providers are stored at construction and are not read
 * until get(), which resolves all three and passes them to newInstance in the constructor's
 * parameter order. Callers that already hold the dependencies can skip the providers by calling
 * newInstance directly.
 */
package app.country4;

import app.factory.session.CodeValidator;

import app.filter.LocationProvider;

import app.geocoding.GeocodingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryFactory implements Factory<LocationCountryCodeSource> {

    private final Provider<LocationProvider> locationProviderProvider;

    private final Provider<GeocodingService> geocodingServiceProvider;

    private final Provider<CodeValidator> countryCodeValidatorProvider;

    public QueryFactory(final Provider<LocationProvider> locationProviderProvider,
            final Provider<GeocodingService> geocodingServiceProvider,
            final Provider<CodeValidator> countryCodeValidatorProvider) {
        this.locationProviderProvider = locationProviderProvider;
        this.geocodingServiceProvider = geocodingServiceProvider;
        this.countryCodeValidatorProvider = countryCodeValidatorProvider;
    }

    public static QueryFactory create(final Provider<LocationProvider> locationProviderProvider,
            final Provider<GeocodingService> geocodingServiceProvider,
            final Provider<CodeValidator> countryCodeValidatorProvider) {
        return new QueryFactory(locationProviderProvider, geocodingServiceProvider, countryCodeValidatorProvider);
    }

    public static LocationCountryCodeSource newInstance(final LocationProvider locationProvider,
            final GeocodingService geocodingService, final CodeValidator codeValidator) {
        return new LocationCountryCodeSource(locationProvider, geocodingService,
                codeValidator);
    }

    @Override
    public LocationCountryCodeSource get() {
        // Each call builds a new source; whether the three dependencies are shared between calls
        // depends only on what their providers return.
        return newInstance(this.locationProviderProvider.get(), this.geocodingServiceProvider.get(),
                this.countryCodeValidatorProvider.get());
    }

}
