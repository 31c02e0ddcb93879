/*
 * Static setters that fill three fields of an existing PhotoSyncHandler, overwriting each field
 * with the given value, null included.
 */
package app.sync4;

import app.connectivity.ConnectivityMonitor;
import app.factory.holder.TripsApi;
import app.repository.PhotoRepository;

public final class PhotoSyncHandlerMembersInjector {
    public static void setSession(PhotoSyncHandler photoSyncHandler, ConnectivityMonitor connectivityMonitor) {
        photoSyncHandler.connectionDetectionService = connectivityMonitor;
    }

    public static void setRepository(PhotoSyncHandler photoSyncHandler, PhotoRepository photoRepository) {
        photoSyncHandler.photoBucketsRepository = photoRepository;
    }

    public static void setClock(PhotoSyncHandler photoSyncHandler, TripsApi tripsApi) {
        // The TripsApi is kept in restTripsClient.
        photoSyncHandler.restTripsClient = tripsApi;
    }
}
