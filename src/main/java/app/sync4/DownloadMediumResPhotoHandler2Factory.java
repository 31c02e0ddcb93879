package app.sync4;

import app.connectivity.ConnectivityMonitor;
import app.core.tasks.TripPhotoSizer;
import app.factory.holder.AppDataApi;
import app.factory.holder.TripsApi;
import app.repository.ImageFileStore;
import app.repository.PhotoRepository;
import com.jalnenor.scoutingapp.db.dao.PhotoDao;
import javax.inject.Provider;

/**
 * Like DownloadMediumResPhotoHandlerFactory but with a TripPhotoSizer added fourth; each get()
 * builds a new handler.
 */
public final class DownloadMediumResPhotoHandler2Factory implements dagger.internal.Factory<DownloadMediumResPhotoHandler2> {
    private final Provider<ConnectivityMonitor> sessionProvider;
    private final Provider<PhotoDao> photoDaoProvider;
    private final Provider<ImageFileStore> networkProvider;
    /**
     * converterProvider yields the TripPhotoSizer; the other provider names likewise do not name
     * their types.
     */
    private final Provider<TripPhotoSizer> converterProvider;
    private final Provider<AppDataApi> mediaProvider;
    private final Provider<TripsApi> clockProvider;
    private final Provider<PhotoRepository> repositoryProvider;

    public DownloadMediumResPhotoHandler2Factory(Provider<ConnectivityMonitor> sessionProvider, Provider<PhotoDao> photoDaoProvider, Provider<ImageFileStore> networkProvider, Provider<TripPhotoSizer> converterProvider, Provider<AppDataApi> mediaProvider, Provider<TripsApi> clockProvider, Provider<PhotoRepository> repositoryProvider) {
        this.sessionProvider = sessionProvider;
        this.photoDaoProvider = photoDaoProvider;
        this.networkProvider = networkProvider;
        this.converterProvider = converterProvider;
        this.mediaProvider = mediaProvider;
        this.clockProvider = clockProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static DownloadMediumResPhotoHandler2Factory create(Provider<ConnectivityMonitor> sessionProvider, Provider<PhotoDao> photoDaoProvider, Provider<ImageFileStore> networkProvider, Provider<TripPhotoSizer> converterProvider, Provider<AppDataApi> mediaProvider, Provider<TripsApi> clockProvider, Provider<PhotoRepository> repositoryProvider) {
        return new DownloadMediumResPhotoHandler2Factory(sessionProvider, photoDaoProvider, networkProvider, converterProvider, mediaProvider, clockProvider, repositoryProvider);
    }

    /**
     * Order is monitor, PhotoDao, ImageFileStore, TripPhotoSizer, AppDataApi, TripsApi,
     * PhotoRepository, and must match both the constructor and get().
     */
    public static DownloadMediumResPhotoHandler2 newInstance(ConnectivityMonitor connectivityMonitor, PhotoDao photoDao, ImageFileStore imageFileStore, TripPhotoSizer tripPhotoSizer, AppDataApi appDataApi, TripsApi tripsApi, PhotoRepository photoRepository) {
        return new DownloadMediumResPhotoHandler2(connectivityMonitor, photoDao, imageFileStore, tripPhotoSizer, appDataApi, tripsApi, photoRepository);
    }

    @Override
    public DownloadMediumResPhotoHandler2 get() {
        return newInstance(this.sessionProvider.get(), this.photoDaoProvider.get(), this.networkProvider.get(), this.converterProvider.get(), this.mediaProvider.get(), this.clockProvider.get(), this.repositoryProvider.get());
    }
}
