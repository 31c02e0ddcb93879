/*
 * Builds PhotoMetadataResolver objects from a photo repository and an
 * AreaMeasurementShapeWithPointsToShapeConverter. The factory stores a Provider for each. get
 * resolves both, photo repository first, and passes them to createInstance, which calls the
 * PhotoMetadataResolver constructor, so each get creates a new resolver.
 */
package app.scouting;

import app.repository.PhotoRepository;

import com.jalnenor.scoutingapp.models.converter.AreaMeasurementShapeWithPointsToShapeConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoMetadataResolverFactory implements Factory<PhotoMetadataResolver> {
    private final Provider<PhotoRepository> photoRepositoryProvider;
    /**
     * Named after its role, not its type. Everywhere in this class it is the second argument,
     * after the photo repository.
     */
    private final Provider<AreaMeasurementShapeWithPointsToShapeConverter> converterProvider;

    public PhotoMetadataResolverFactory(Provider<PhotoRepository> photoRepositoryProvider, Provider<AreaMeasurementShapeWithPointsToShapeConverter> converterProvider) {
        this.photoRepositoryProvider = photoRepositoryProvider;
        this.converterProvider = converterProvider;
    }

    public static PhotoMetadataResolverFactory create(Provider<PhotoRepository> photoRepositoryProvider, Provider<AreaMeasurementShapeWithPointsToShapeConverter> converterProvider) {
        return new PhotoMetadataResolverFactory(photoRepositoryProvider, converterProvider);
    }

    /**
     * Direct path for callers that already hold both objects; it does not touch the stored
     * providers.
     */
    public static PhotoMetadataResolver createInstance(PhotoRepository photoRepository, AreaMeasurementShapeWithPointsToShapeConverter converter) {
        return new PhotoMetadataResolver(photoRepository, converter);
    }

    @Override
    public PhotoMetadataResolver get() {
        return createInstance(this.photoRepositoryProvider.get(), this.converterProvider.get());
    }
}
