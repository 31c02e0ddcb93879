/*
 * Builds PoiCountryCodeSource objects for Dagger from three providers: a photo repository, a
 * geocoding service and a code validator. The factory stores only the providers. Each call to get
 * resolves all three and passes them to newInstance, so every get constructs a new
 * PoiCountryCodeSource. Whether those objects share dependencies depends on what the providers
 * return.
 */
package app.country5;

import app.factory.session.CodeValidator;
import app.geocoding.GeocodingService;
import app.repository.PhotoRepository;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<PoiCountryCodeSource> {
    private final javax.inject.Provider<CodeValidator> codeValidatorProvider;
    private final javax.inject.Provider<GeocodingService> geocodingServiceProvider;
    private final javax.inject.Provider<PhotoRepository> photoRepositoryProvider;

    /**
     * The parameter order is photo, geocoding, then validator, which differs from the field
     * declaration order above. create and newInstance use the same order.
     */
    public ServiceFactory(javax.inject.Provider<PhotoRepository> photoRepositoryProvider, javax.inject.Provider<GeocodingService> geocodingServiceProvider, javax.inject.Provider<CodeValidator> codeValidatorProvider) {
        this.photoRepositoryProvider = photoRepositoryProvider;
        this.geocodingServiceProvider = geocodingServiceProvider;
        this.codeValidatorProvider = codeValidatorProvider;
    }

    public static ServiceFactory create(javax.inject.Provider<PhotoRepository> photoRepositoryProvider, javax.inject.Provider<GeocodingService> geocodingServiceProvider, javax.inject.Provider<CodeValidator> codeValidatorProvider) {
        return new ServiceFactory(photoRepositoryProvider, geocodingServiceProvider, codeValidatorProvider);
    }

    /**
     * Builds the object directly from dependencies that are already resolved, skipping the
     * providers.
     */
    public static PoiCountryCodeSource newInstance(PhotoRepository photoRepository, GeocodingService geocodingService, CodeValidator codeValidator) {
        return new PoiCountryCodeSource(photoRepository, geocodingService, codeValidator);
    }

    @Override
    public PoiCountryCodeSource get() {
        // The providers are called here rather than in the constructor, so resolving dependencies
        // waits until an instance is requested.
        return newInstance(this.photoRepositoryProvider.get(), this.geocodingServiceProvider.get(), this.codeValidatorProvider.get());
    }
}
