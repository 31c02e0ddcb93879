/*
 * Dagger factory for DownloadMediumResPhotoHandler2 that keeps seven providers and, on each get(),
 * resolves every one of them once and passes the results to a new handler. The static newInstance
 * lets code outside Dagger build the same handler from ready dependencies, and create() is a named
 * wrapper around the constructor. Apart from the handler type it builds, it differs from
 * DownloadMediumResPhotoHandlerFactory only by the extra TripPhotoSizer provider.
 */
package app.sync4;

import app.connectivity.ConnectivityMonitor;
import app.core.tasks.TripPhotoSizer;
import app.factory.holder.AppDataApi;
import app.factory.holder.TripsApi;
import app.repository.ImageFileStore;
import app.repository.PhotoRepository;
import com.jalnenor.scoutingapp.db.dao.PhotoDao;
import javax.inject.Provider;

public final class DownloadMediumResPhotoHandler2Factory implements dagger.internal.Factory<DownloadMediumResPhotoHandler2> {
    /**
     * Providers are stored unresolved; none is called until get(), so building the factory does
     * not build any dependency.
     */
    private final Provider<ConnectivityMonitor> connectionDetectionServiceProvider;
    private final Provider<PhotoDao> photoDaoProvider;
    private final Provider<ImageFileStore> storageRepositoryProvider;
    private final Provider<TripPhotoSizer> thumbnailSizeCalculatorProvider;
    private final Provider<AppDataApi> restSettingsClientProvider;
    private final Provider<TripsApi> restTripsClientProvider;
    private final Provider<PhotoRepository> photoBucketsRepositoryProvider;

    /**
     * No null checks: a null provider is only noticed as a NullPointerException inside get().
     */
    public DownloadMediumResPhotoHandler2Factory(Provider<ConnectivityMonitor> connectionDetectionServiceProvider, Provider<PhotoDao> photoDaoProvider, Provider<ImageFileStore> storageRepositoryProvider, Provider<TripPhotoSizer> thumbnailSizeCalculatorProvider, Provider<AppDataApi> restSettingsClientProvider, Provider<TripsApi> restTripsClientProvider, Provider<PhotoRepository> photoBucketsRepositoryProvider) {
        this.connectionDetectionServiceProvider = connectionDetectionServiceProvider;
        this.photoDaoProvider = photoDaoProvider;
        this.storageRepositoryProvider = storageRepositoryProvider;
        this.thumbnailSizeCalculatorProvider = thumbnailSizeCalculatorProvider;
        this.restSettingsClientProvider = restSettingsClientProvider;
        this.restTripsClientProvider = restTripsClientProvider;
        this.photoBucketsRepositoryProvider = photoBucketsRepositoryProvider;
    }

    public static DownloadMediumResPhotoHandler2Factory create(Provider<ConnectivityMonitor> connectionDetectionServiceProvider, Provider<PhotoDao> photoDaoProvider, Provider<ImageFileStore> storageRepositoryProvider, Provider<TripPhotoSizer> thumbnailSizeCalculatorProvider, Provider<AppDataApi> restSettingsClientProvider, Provider<TripsApi> restTripsClientProvider, Provider<PhotoRepository> photoBucketsRepositoryProvider) {
        return new DownloadMediumResPhotoHandler2Factory(connectionDetectionServiceProvider, photoDaoProvider, storageRepositoryProvider, thumbnailSizeCalculatorProvider, restSettingsClientProvider, restTripsClientProvider, photoBucketsRepositoryProvider);
    }

    /**
     * Parameter order mirrors the handler constructor; since all seven types differ, swapping two
     * arguments fails to compile instead of wiring the wrong object.
     */
    public static DownloadMediumResPhotoHandler2 newInstance(ConnectivityMonitor connectionDetectionService, PhotoDao photoDao, ImageFileStore storageRepository, TripPhotoSizer thumbnailSizeCalculator, AppDataApi restSettingsClient, TripsApi restTripsClient, PhotoRepository photoBucketsRepository) {
        return new DownloadMediumResPhotoHandler2(connectionDetectionService, photoDao, storageRepository, thumbnailSizeCalculator, restSettingsClient, restTripsClient, photoBucketsRepository);
    }

    @Override
    public DownloadMediumResPhotoHandler2 get() {
        // Calls the seven providers left to right in constructor order; each call yields a new
        // handler, while whether the dependencies are shared depends on how each provider is
        // scoped.
        return newInstance(this.connectionDetectionServiceProvider.get(), this.photoDaoProvider.get(), this.storageRepositoryProvider.get(), this.thumbnailSizeCalculatorProvider.get(), this.restSettingsClientProvider.get(), this.restTripsClientProvider.get(), this.photoBucketsRepositoryProvider.get());
    }
}
