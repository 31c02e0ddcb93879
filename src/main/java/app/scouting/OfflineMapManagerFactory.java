/*
 * Assembles OfflineMapManager objects from the Application, photo repository, trip repository and
 * map-area repository. The factory holds one Provider for each, set through create or the
 * constructor in that fixed order. get resolves all four and hands them to createInstance, which
 * calls the OfflineMapManager constructor, so each get returns a new manager.
 */
package app.scouting;

import android.app.Application;

import app.repository.MapAreaRepository;
import app.repository.PhotoRepository;
import app.repository.TripRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineMapManagerFactory implements Factory<OfflineMapManager> {
    /**
     * Each of the four fields is final and set once in the constructor; none is resolved before
     * get.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<PhotoRepository> photoRepositoryProvider;
    private final Provider<TripRepository> tripRepositoryProvider;
    private final Provider<MapAreaRepository> mapAreaRepositoryProvider;

    public OfflineMapManagerFactory(Provider<Application> applicationProvider, Provider<PhotoRepository> photoRepositoryProvider, Provider<TripRepository> tripRepositoryProvider, Provider<MapAreaRepository> mapAreaRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.photoRepositoryProvider = photoRepositoryProvider;
        this.tripRepositoryProvider = tripRepositoryProvider;
        this.mapAreaRepositoryProvider = mapAreaRepositoryProvider;
    }

    public static OfflineMapManagerFactory create(Provider<Application> applicationProvider, Provider<PhotoRepository> photoRepositoryProvider, Provider<TripRepository> tripRepositoryProvider, Provider<MapAreaRepository> mapAreaRepositoryProvider) {
        return new OfflineMapManagerFactory(applicationProvider, photoRepositoryProvider, tripRepositoryProvider, mapAreaRepositoryProvider);
    }

    /**
     * Takes resolved objects instead of providers, so callers can use it without a factory
     * instance.
     */
    public static OfflineMapManager createInstance(Application application, PhotoRepository photoRepository, TripRepository tripRepository, MapAreaRepository mapAreaRepository) {
        return new OfflineMapManager(application, photoRepository, tripRepository, mapAreaRepository);
    }

    @Override
    public OfflineMapManager get() {
        // Java evaluates the arguments left to right, so the providers are asked for application,
        // then photos, trips and map areas. A provider that throws stops the call before any
        // OfflineMapManager is built.
        return createInstance(this.applicationProvider.get(), this.photoRepositoryProvider.get(), this.tripRepositoryProvider.get(), this.mapAreaRepositoryProvider.get());
    }
}
