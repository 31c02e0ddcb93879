/*
 * Static setters that fill three fields of an existing TripSyncHandler, each call replacing its
 * field's value without any check.
 */
package app.sync4;

import app.connectivity.ConnectivityMonitor;
import app.factory.holder.TripsApi;
import app.repository.TripRepository;

public final class TripSyncHandlerMembersInjector {
    public static void setSession(TripSyncHandler tripSyncHandler, ConnectivityMonitor connectivityMonitor) {
        tripSyncHandler.connectionDetectionService = connectivityMonitor;
    }

    /**
     * The TripsApi is kept in restTripsClient.
     */
    public static void setClock(TripSyncHandler tripSyncHandler, TripsApi tripsApi) {
        tripSyncHandler.restTripsClient = tripsApi;
    }

    /**
     * The TripRepository is kept in scoutingTripsRepository.
     */
    public static void setStore(TripSyncHandler tripSyncHandler, TripRepository tripRepository) {
        tripSyncHandler.scoutingTripsRepository = tripRepository;
    }
}
