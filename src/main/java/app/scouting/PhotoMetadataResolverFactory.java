package app.scouting;

import app.repository.PhotoRepository;

import com.jalnenor.scoutingapp.models.converter.AreaMeasurementShapeWithPointsToShapeConverter;

import nu.e_2;

import yv.a_2;

/**
 * Creates a PhotoMetadataResolver from a photo repository and a shape converter.
 */
public final class PhotoMetadataResolverFactory implements e_2<PhotoMetadataResolver> {
    private final a_2<PhotoRepository> photoRepositoryProvider;
    private final a_2<AreaMeasurementShapeWithPointsToShapeConverter> converterProvider;

    public PhotoMetadataResolverFactory(a_2<PhotoRepository> photoRepositoryProvider, a_2<AreaMeasurementShapeWithPointsToShapeConverter> converterProvider) {
        this.photoRepositoryProvider = photoRepositoryProvider;
        this.converterProvider = converterProvider;
    }

    public static PhotoMetadataResolverFactory create(a_2<PhotoRepository> photoRepositoryProvider, a_2<AreaMeasurementShapeWithPointsToShapeConverter> converterProvider) {
        return new PhotoMetadataResolverFactory(photoRepositoryProvider, converterProvider);
    }

    public static PhotoMetadataResolver createInstance(PhotoRepository photoRepository, AreaMeasurementShapeWithPointsToShapeConverter converter) {
        return new PhotoMetadataResolver(photoRepository, converter);
    }

    @Override
    public PhotoMetadataResolver get() {
        // Both dependencies are fetched anew on every call, and a fresh resolver is returned. A
        // null source field throws here, not in the constructor.
        return createInstance(this.photoRepositoryProvider.get(), this.converterProvider.get());
    }
}
