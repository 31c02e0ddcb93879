package app.scouting;

import app.core.resources.SchedulerProvider;
import app.repository.PhotoRepository;

import nu.e_2;

import yv.a_2;

public final class PhotoThumbnailUrlProviderFactory implements e_2<PhotoThumbnailUrlProvider> {
    private final a_2<PhotoRepository> photoRepositoryProvider;
    private final a_2<SchedulerProvider> schedulerProviderProvider;

    public PhotoThumbnailUrlProviderFactory(a_2<PhotoRepository> photoRepositoryProvider, a_2<SchedulerProvider> schedulerProviderProvider) {
        this.photoRepositoryProvider = photoRepositoryProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    public static PhotoThumbnailUrlProviderFactory create(a_2<PhotoRepository> photoRepositoryProvider, a_2<SchedulerProvider> schedulerProviderProvider) {
        return new PhotoThumbnailUrlProviderFactory(photoRepositoryProvider, schedulerProviderProvider);
    }

    /**
     * Argument order matches the PhotoThumbnailUrlProvider constructor: repository first, then
     * scheduler provider.
     */
    public static PhotoThumbnailUrlProvider createInstance(PhotoRepository photoRepository, SchedulerProvider schedulerProvider) {
        return new PhotoThumbnailUrlProvider(photoRepository, schedulerProvider);
    }

    @Override
    public PhotoThumbnailUrlProvider get() {
        // Both sources are queried on every call, and each call returns a new provider.
        return createInstance(this.photoRepositoryProvider.get(), this.schedulerProviderProvider.get());
    }
}
