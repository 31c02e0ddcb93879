package app.sync4;

import app.connectivity.ConnectivityMonitor;
import app.factory.holder.TripsApi;
import app.repository.PhotoRepository;
import javax.inject.Provider;

/**
 * Every get() resolves all three providers and constructs a new ShareUrlSyncHandler, so callers of
 * this factory never share a handler.
 */
public final class ShareUrlSyncHandlerFactory implements dagger.internal.Factory<ShareUrlSyncHandler> {
    private final Provider<ConnectivityMonitor> sessionProvider;
    private final Provider<TripsApi> clockProvider;
    private final Provider<PhotoRepository> repositoryProvider;

    public ShareUrlSyncHandlerFactory(Provider<ConnectivityMonitor> sessionProvider, Provider<TripsApi> clockProvider, Provider<PhotoRepository> repositoryProvider) {
        this.sessionProvider = sessionProvider;
        this.clockProvider = clockProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ShareUrlSyncHandlerFactory create(Provider<ConnectivityMonitor> sessionProvider, Provider<TripsApi> clockProvider, Provider<PhotoRepository> repositoryProvider) {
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
