package app.sync4;

import app.connectivity.ConnectivityMonitor;
import app.factory.holder.TripsApi;
import app.repository.PhotoRepository;
import yv.a_2;

/**
 * Every get() resolves all three providers and constructs a new ShareUrlSyncHandler, so callers of
 * this factory never share a handler.
 */
public final class ShareUrlSyncHandlerFactory implements nu.e_2<ShareUrlSyncHandler> {
    private final a_2<ConnectivityMonitor> sessionProvider;
    private final a_2<TripsApi> clockProvider;
    private final a_2<PhotoRepository> repositoryProvider;

    public ShareUrlSyncHandlerFactory(a_2<ConnectivityMonitor> sessionProvider, a_2<TripsApi> clockProvider, a_2<PhotoRepository> repositoryProvider) {
        this.sessionProvider = sessionProvider;
        this.clockProvider = clockProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ShareUrlSyncHandlerFactory create(a_2<ConnectivityMonitor> sessionProvider, a_2<TripsApi> clockProvider, a_2<PhotoRepository> repositoryProvider) {
        return new ShareUrlSyncHandlerFactory(sessionProvider, clockProvider, repositoryProvider);
    }

    /**
     * Argument order must match the ShareUrlSyncHandler constructor: monitor, TripsApi, then
     * PhotoRepository.
     */
    public static ShareUrlSyncHandler newInstance(ConnectivityMonitor connectivityMonitor, TripsApi tripsApi, PhotoRepository photoRepository) {
        return new ShareUrlSyncHandler(connectivityMonitor, tripsApi, photoRepository);
    }

    @Override
    public ShareUrlSyncHandler get() {
        // Providers are resolved at call time, in constructor order.
        return newInstance(this.sessionProvider.get(), this.clockProvider.get(), this.repositoryProvider.get());
    }
}
