/*
 * Static setters that fill three fields of an existing PoiNoteEditSyncHandler; each call
 * overwrites its field without checks, so order does not matter.
 */
package app.sync4;

import app.connectivity.ConnectivityMonitor;
import app.factory.holder.TripsApi;
import app.repository.PhotoRepository;

public final class PoiNoteEditSyncHandlerMembersInjector {
    public static void setSession(PoiNoteEditSyncHandler poiNoteEditSyncHandler, ConnectivityMonitor connectivityMonitor) {
        poiNoteEditSyncHandler.connectionDetectionService = connectivityMonitor;
    }

    /**
     * The PhotoRepository is kept in photoBucketsRepository.
     */
    public static void setRepository(PoiNoteEditSyncHandler poiNoteEditSyncHandler, PhotoRepository photoRepository) {
        poiNoteEditSyncHandler.photoBucketsRepository = photoRepository;
    }

    /**
     * The TripsApi is kept in restTripsClient.
     */
    public static void setClock(PoiNoteEditSyncHandler poiNoteEditSyncHandler, TripsApi tripsApi) {
        poiNoteEditSyncHandler.restTripsClient = tripsApi;
    }
}
