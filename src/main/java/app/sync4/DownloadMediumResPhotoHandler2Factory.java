package app.sync4;

import app.connectivity.ConnectivityMonitor;
import app.core.tasks.TripPhotoSizer;
import app.factory.holder.AppDataApi;
import app.factory.holder.TripsApi;
import app.repository.ImageFileStore;
import app.repository.PhotoRepository;
import com.jalnenor.scoutingapp.db.dao.PhotoDao;
import yv.a_2;

/**
 * Like DownloadMediumResPhotoHandlerFactory but with a TripPhotoSizer added fourth; each get()
 * builds a new handler.
 */
public final class DownloadMediumResPhotoHandler2Factory implements nu.e_2<DownloadMediumResPhotoHandler2> {
    private final a_2<ConnectivityMonitor> sessionProvider;
    private final a_2<PhotoDao> photoDaoProvider;
    private final a_2<ImageFileStore> networkProvider;
    /**
     * converterProvider yields the TripPhotoSizer; the other provider names likewise do not name
     * their types.
     */
    private final a_2<TripPhotoSizer> converterProvider;
    private final a_2<AppDataApi> mediaProvider;
    private final a_2<TripsApi> clockProvider;
    private final a_2<PhotoRepository> repositoryProvider;

    public DownloadMediumResPhotoHandler2Factory(a_2<ConnectivityMonitor> sessionProvider, a_2<PhotoDao> photoDaoProvider, a_2<ImageFileStore> networkProvider, a_2<TripPhotoSizer> converterProvider, a_2<AppDataApi> mediaProvider, a_2<TripsApi> clockProvider, a_2<PhotoRepository> repositoryProvider) {
        this.sessionProvider = sessionProvider;
        this.photoDaoProvider = photoDaoProvider;
        this.networkProvider = networkProvider;
        this.converterProvider = converterProvider;
        this.mediaProvider = mediaProvider;
        this.clockProvider = clockProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static DownloadMediumResPhotoHandler2Factory create(a_2<ConnectivityMonitor> sessionProvider, a_2<PhotoDao> photoDaoProvider, a_2<ImageFileStore> networkProvider, a_2<TripPhotoSizer> converterProvider, a_2<AppDataApi> mediaProvider, a_2<TripsApi> clockProvider, a_2<PhotoRepository> repositoryProvider) {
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
