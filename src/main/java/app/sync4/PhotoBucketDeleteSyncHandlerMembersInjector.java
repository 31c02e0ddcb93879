/*
 * Static setters that fill four fields of an existing PhotoBucketDeleteSyncHandler; each
 * overwrites its own field without checks, so call order does not matter and a null argument is
 * stored as given.
 */
package app.sync4;

import app.connectivity.ConnectivityMonitor;
import app.factory.holder.TripsApi;
import app.repository.PhotoRepository;
import app.repository.PoiSyncRepository;

public final class PhotoBucketDeleteSyncHandlerMembersInjector {
    public static void setSession(PhotoBucketDeleteSyncHandler photoBucketDeleteSyncHandler, ConnectivityMonitor connectivityMonitor) {
        photoBucketDeleteSyncHandler.connectionDetectionService = connectivityMonitor;
    }

    public static void setRepository(PhotoBucketDeleteSyncHandler photoBucketDeleteSyncHandler, PhotoRepository photoRepository) {
        // The PhotoRepository is kept in photoBucketsRepository.
        photoBucketDeleteSyncHandler.photoBucketsRepository = photoRepository;
    }

    public static void setCache(PhotoBucketDeleteSyncHandler photoBucketDeleteSyncHandler, PoiSyncRepository poiSyncRepository) {
        // The PoiSyncRepository is kept in poiSynchronizationProcessingService.
        photoBucketDeleteSyncHandler.poiSynchronizationProcessingService = poiSyncRepository;
    }

    public static void setClock(PhotoBucketDeleteSyncHandler photoBucketDeleteSyncHandler, TripsApi tripsApi) {
        // The TripsApi is kept in restTripsClient.
        photoBucketDeleteSyncHandler.restTripsClient = tripsApi;
    }
}
