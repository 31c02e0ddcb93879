package app.sync4;

import app.connectivity.ConnectivityMonitor;
import app.factory.holder.AppDataApi;
import app.factory.holder.TripsApi;
import app.repository.ImageFileStore;
import app.repository.PhotoRepository;
import com.jalnenor.scoutingapp.db.dao.PhotoDao;
import yv.a_2;

/**
 * Creates a fresh DownloadMediumResPhotoHandler per get(), resolving all six providers in
 * constructor order each time.
 */
public final class DownloadMediumResPhotoHandlerFactory implements nu.e_2<DownloadMediumResPhotoHandler> {
    /**
     * Provider names do not name their types: networkProvider yields the ImageFileStore,
     * mediaProvider the AppDataApi and clockProvider the TripsApi.
     */
    private final a_2<ConnectivityMonitor> sessionProvider;
    private final a_2<PhotoDao> photoDaoProvider;
    private final a_2<ImageFileStore> networkProvider;
    private final a_2<AppDataApi> mediaProvider;
    private final a_2<TripsApi> clockProvider;
    private final a_2<PhotoRepository> repositoryProvider;

    public DownloadMediumResPhotoHandlerFactory(a_2<ConnectivityMonitor> sessionProvider, a_2<PhotoDao> photoDaoProvider, a_2<ImageFileStore> networkProvider, a_2<AppDataApi> mediaProvider, a_2<TripsApi> clockProvider, a_2<PhotoRepository> repositoryProvider) {
        this.sessionProvider = sessionProvider;
        this.photoDaoProvider = photoDaoProvider;
        this.networkProvider = networkProvider;
        this.mediaProvider = mediaProvider;
        this.clockProvider = clockProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static DownloadMediumResPhotoHandlerFactory create(a_2<ConnectivityMonitor> sessionProvider, a_2<PhotoDao> photoDaoProvider, a_2<ImageFileStore> networkProvider, a_2<AppDataApi> mediaProvider, a_2<TripsApi> clockProvider, a_2<PhotoRepository> repositoryProvider) {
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
