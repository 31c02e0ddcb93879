/*
 * Dagger factory for DownloadMediumResPhotoHandler that stores six providers and resolves each of
 * them once per get() to construct a fresh handler. newInstance builds the same handler from
 * dependencies the caller already holds, and create() only forwards to the constructor.
 */
package app.sync4;

import app.connectivity.ConnectivityMonitor;
import app.factory.holder.AppDataApi;
import app.factory.holder.TripsApi;
import app.repository.ImageFileStore;
import app.repository.PhotoRepository;
import com.jalnenor.scoutingapp.db.dao.PhotoDao;
import javax.inject.Provider;

public final class DownloadMediumResPhotoHandlerFactory implements dagger.internal.Factory<DownloadMediumResPhotoHandler> {
    /**
     * Kept as providers so that nothing is resolved until a handler is requested.
     */
    private final Provider<ConnectivityMonitor> connectionDetectionServiceProvider;
    private final Provider<PhotoDao> photoDaoProvider;
    private final Provider<ImageFileStore> storageRepositoryProvider;
    private final Provider<AppDataApi> restSettingsClientProvider;
    private final Provider<TripsApi> restTripsClientProvider;
    private final Provider<PhotoRepository> photoBucketsRepositoryProvider;

    /**
     * Providers are not checked for null here; a null one surfaces as a NullPointerException on
     * the first get().
     */
    public DownloadMediumResPhotoHandlerFactory(Provider<ConnectivityMonitor> connectionDetectionServiceProvider, Provider<PhotoDao> photoDaoProvider, Provider<ImageFileStore> storageRepositoryProvider, Provider<AppDataApi> restSettingsClientProvider, Provider<TripsApi> restTripsClientProvider, Provider<PhotoRepository> photoBucketsRepositoryProvider) {
        this.connectionDetectionServiceProvider = connectionDetectionServiceProvider;
        this.photoDaoProvider = photoDaoProvider;
        this.storageRepositoryProvider = storageRepositoryProvider;
        this.restSettingsClientProvider = restSettingsClientProvider;
        this.restTripsClientProvider = restTripsClientProvider;
        this.photoBucketsRepositoryProvider = photoBucketsRepositoryProvider;
    }

    public static DownloadMediumResPhotoHandlerFactory create(Provider<ConnectivityMonitor> connectionDetectionServiceProvider, Provider<PhotoDao> photoDaoProvider, Provider<ImageFileStore> storageRepositoryProvider, Provider<AppDataApi> restSettingsClientProvider, Provider<TripsApi> restTripsClientProvider, Provider<PhotoRepository> photoBucketsRepositoryProvider) {
        return new DownloadMediumResPhotoHandlerFactory(connectionDetectionServiceProvider, photoDaoProvider, storageRepositoryProvider, restSettingsClientProvider, restTripsClientProvider, photoBucketsRepositoryProvider);
    }

    /**
     * Parameter order follows the handler constructor; all six types differ, so a swapped argument
     * is a compile error rather than a silent miswiring.
     */
    public static DownloadMediumResPhotoHandler newInstance(ConnectivityMonitor connectionDetectionService, PhotoDao photoDao, ImageFileStore storageRepository, AppDataApi restSettingsClient, TripsApi restTripsClient, PhotoRepository photoBucketsRepository) {
        return new DownloadMediumResPhotoHandler(connectionDetectionService, photoDao, storageRepository, restSettingsClient, restTripsClient, photoBucketsRepository);
    }

    @Override
    public DownloadMediumResPhotoHandler get() {
        // Each call returns a new handler; the dependencies passed in are whatever the six
        // providers return, in the same order as the constructor's parameters.
        return newInstance(this.connectionDetectionServiceProvider.get(), this.photoDaoProvider.get(), this.storageRepositoryProvider.get(), this.restSettingsClientProvider.get(), this.restTripsClientProvider.get(), this.photoBucketsRepositoryProvider.get());
    }
}
