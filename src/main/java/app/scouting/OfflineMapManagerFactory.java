package app.scouting;

import android.app.Application;

import app.repository.MapAreaRepository;
import app.repository.PhotoRepository;
import app.repository.TripRepository;

import nu.e_2;

import yv.a_2;

/**
 * Builds an OfflineMapManager from the Application plus the photo, trip and map-area repositories.
 */
public final class OfflineMapManagerFactory implements e_2<OfflineMapManager> {
    private final a_2<Application> applicationProvider;
    private final a_2<PhotoRepository> photoRepositoryProvider;
    private final a_2<TripRepository> tripRepositoryProvider;
    private final a_2<MapAreaRepository> mapAreaRepositoryProvider;

    public OfflineMapManagerFactory(a_2<Application> applicationProvider, a_2<PhotoRepository> photoRepositoryProvider, a_2<TripRepository> tripRepositoryProvider, a_2<MapAreaRepository> mapAreaRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.photoRepositoryProvider = photoRepositoryProvider;
        this.tripRepositoryProvider = tripRepositoryProvider;
        this.mapAreaRepositoryProvider = mapAreaRepositoryProvider;
    }

    public static OfflineMapManagerFactory create(a_2<Application> applicationProvider, a_2<PhotoRepository> photoRepositoryProvider, a_2<TripRepository> tripRepositoryProvider, a_2<MapAreaRepository> mapAreaRepositoryProvider) {
        return new OfflineMapManagerFactory(applicationProvider, photoRepositoryProvider, tripRepositoryProvider, mapAreaRepositoryProvider);
    }

    /**
     * Order is application, photo, trip, map area. The types differ, so a reorder fails to
     * compile.
     */
    public static OfflineMapManager createInstance(Application application, PhotoRepository photoRepository, TripRepository tripRepository, MapAreaRepository mapAreaRepository) {
        return new OfflineMapManager(application, photoRepository, tripRepository, mapAreaRepository);
    }

    @Override
    public OfflineMapManager get() {
        // All four sources are resolved anew on each call, and a new manager is returned.
        return createInstance(this.applicationProvider.get(), this.photoRepositoryProvider.get(), this.tripRepositoryProvider.get(), this.mapAreaRepositoryProvider.get());
    }
}
