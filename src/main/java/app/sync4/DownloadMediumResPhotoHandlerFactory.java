package app.sync4;

import app.connectivity.ConnectivityMonitor;
import app.factory.holder.AppDataApi;
import app.factory.holder.TripsApi;
import app.repository.ImageFileStore;
import app.repository.PhotoRepository;
import com.jalnenor.scoutingapp.db.dao.PhotoDao;
import javax.inject.Provider;

/**
 * Creates a fresh DownloadMediumResPhotoHandler per get(), resolving all six providers in
 * constructor order each time.
 */
public final class DownloadMediumResPhotoHandlerFactory implements dagger.internal.Factory<DownloadMediumResPhotoHandler> {
    /**
     * Provider names do not name their types: networkProvider yields the ImageFileStore,
     * mediaProvider the AppDataApi and clockProvider the TripsApi.
     */
    private final Provider<ConnectivityMonitor> sessionProvider;
    private final Provider<PhotoDao> photoDaoProvider;
    private final Provider<ImageFileStore> networkProvider;
    private final Provider<AppDataApi> mediaProvider;
    private final Provider<TripsApi> clockProvider;
    private final Provider<PhotoRepository> repositoryProvider;

    public DownloadMediumResPhotoHandlerFactory(Provider<ConnectivityMonitor> sessionProvider, Provider<PhotoDao> photoDaoProvider, Provider<ImageFileStore> networkProvider, Provider<AppDataApi> mediaProvider, Provider<TripsApi> clockProvider, Provider<PhotoRepository> repositoryProvider) {
        this.sessionProvider = sessionProvider;
        this.photoDaoProvider = photoDaoProvider;
        this.networkProvider = networkProvider;
        this.mediaProvider = mediaProvider;
        this.clockProvider = clockProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static DownloadMediumResPhotoHandlerFactory create(Provider<ConnectivityMonitor> sessionProvider, Provider<PhotoDao> photoDaoProvider, Provider<ImageFileStore> networkProvider, Provider<AppDataApi> mediaProvider, Provider<TripsApi> clockProvider, Provider<PhotoRepository> repositoryProvider) {
        return new DownloadMediumResPhotoHandlerFactory(sessionProvider, photoDaoProvider, networkProvider, mediaProvider, clockProvider, repositoryProvider);
    }

    /**
     * Parameter order must stay in step with the handler constructor and with get() below.
     */
    public static DownloadMediumResPhotoHandler newInstance(ConnectivityMonitor connectivityMonitor, PhotoDao photoDao, ImageFileStore imageFileStore, AppDataApi appDataApi, TripsApi tripsApi, PhotoRepository photoRepository) {
        return new DownloadMediumResPhotoHandler(connectivityMonitor, photoDao, imageFileStore, appDataApi, tripsApi, photoRepository);
    }

    @Override
    public DownloadMediumResPhotoHandler get() {
        return newInstance(this.sessionProvider.get(), this.photoDaoProvider.get(), this.networkProvider.get(), this.mediaProvider.get(), this.clockProvider.get(), this.repositoryProvider.get());
    }
}
