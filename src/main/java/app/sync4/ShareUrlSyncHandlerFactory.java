/*
 * Dagger factory that keeps three providers and, on each get(), resolves each once to build a new
 * ShareUrlSyncHandler; newInstance does the same from ready dependencies.
 */
package app.sync4;

import app.connectivity.ConnectivityMonitor;
import app.factory.holder.TripsApi;
import app.repository.PhotoRepository;
import javax.inject.Provider;

public final class ShareUrlSyncHandlerFactory implements dagger.internal.Factory<ShareUrlSyncHandler> {
    /**
     * Stored unresolved so that no dependency is built until get() runs.
     */
    private final Provider<ConnectivityMonitor> connectionDetectionServiceProvider;
    private final Provider<TripsApi> restTripsClientProvider;
    private final Provider<PhotoRepository> photoBucketsRepositoryProvider;

    public ShareUrlSyncHandlerFactory(Provider<ConnectivityMonitor> connectionDetectionServiceProvider, Provider<TripsApi> restTripsClientProvider, Provider<PhotoRepository> photoBucketsRepositoryProvider) {
        this.connectionDetectionServiceProvider = connectionDetectionServiceProvider;
        this.restTripsClientProvider = restTripsClientProvider;
        this.photoBucketsRepositoryProvider = photoBucketsRepositoryProvider;
    }

    public static ShareUrlSyncHandlerFactory create(Provider<ConnectivityMonitor> connectionDetectionServiceProvider, Provider<TripsApi> restTripsClientProvider, Provider<PhotoRepository> photoBucketsRepositoryProvider) {
        return new ShareUrlSyncHandlerFactory(connectionDetectionServiceProvider, restTripsClientProvider, photoBucketsRepositoryProvider);
    }

    /**
     * Argument order mirrors the handler constructor; the three types differ, so a swap fails to
     * compile.
     */
    public static ShareUrlSyncHandler newInstance(ConnectivityMonitor connectionDetectionService, TripsApi restTripsClient, PhotoRepository photoBucketsRepository) {
        return new ShareUrlSyncHandler(connectionDetectionService, restTripsClient, photoBucketsRepository);
    }

    @Override
    public ShareUrlSyncHandler get() {
        // A new handler per call; whether the ConnectivityMonitor, TripsApi and PhotoRepository
        // are shared depends on how their providers are scoped.
        return newInstance(this.connectionDetectionServiceProvider.get(), this.restTripsClientProvider.get(), this.photoBucketsRepositoryProvider.get());
    }
}
