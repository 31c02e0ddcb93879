/*
 * Builds PhotoThumbnailUrlProvider objects from a photo repository and a SchedulerProvider. get
 * resolves both stored providers in that order and passes them to createInstance, which calls the
 * constructor. The built type is also one of the six inputs that RecentRecognitionsProviderFactory
 * takes.
 */
package app.scouting;

import app.core.resources.SchedulerProvider;
import app.repository.PhotoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoThumbnailUrlProviderFactory implements Factory<PhotoThumbnailUrlProvider> {
    private final Provider<PhotoRepository> photoRepositoryProvider;
    /**
     * Supplies the SchedulerProvider, which is resolved after the photo repository on every get.
     */
    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public PhotoThumbnailUrlProviderFactory(Provider<PhotoRepository> photoRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.photoRepositoryProvider = photoRepositoryProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    public static PhotoThumbnailUrlProviderFactory create(Provider<PhotoRepository> photoRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        return new PhotoThumbnailUrlProviderFactory(photoRepositoryProvider, schedulerProviderProvider);
    }

    /**
     * Called by get and usable on its own when both dependencies are already at hand.
     */
    public static PhotoThumbnailUrlProvider createInstance(PhotoRepository photoRepository, SchedulerProvider schedulerProvider) {
        return new PhotoThumbnailUrlProvider(photoRepository, schedulerProvider);
    }

    @Override
    public PhotoThumbnailUrlProvider get() {
        return createInstance(this.photoRepositoryProvider.get(), this.schedulerProviderProvider.get());
    }
}
