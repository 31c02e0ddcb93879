/*
 * Static setters that fill three fields of an existing TripEditSyncHandler; each overwrites its
 * own field, null included, with no checks.
 */
package app.sync4;

import app.connectivity.ConnectivityMonitor;
import app.factory.holder.TripsApi;
import app.repository.TripRepository;

public final class TripEditSyncHandlerMembersInjector {
    public static void setSession(TripEditSyncHandler tripEditSyncHandler, ConnectivityMonitor connectivityMonitor) {
        tripEditSyncHandler.connectionDetectionService = connectivityMonitor;
    }

    /**
     * The TripsApi is kept in restTripsClient.
     */
    public static void setClock(TripEditSyncHandler tripEditSyncHandler, TripsApi tripsApi) {
        tripEditSyncHandler.restTripsClient = tripsApi;
    }

    /**
     * The TripRepository is kept in scoutingTripsRepository.
     */
    public static void setStore(TripEditSyncHandler tripEditSyncHandler, TripRepository tripRepository) {
        tripEditSyncHandler.scoutingTripsRepository = tripRepository;
    }
}
