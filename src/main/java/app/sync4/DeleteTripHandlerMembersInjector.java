/*
 * Static setters that fill four fields of an existing DeleteTripHandler; each writes one distinct
 * field with no checks, so they can run in any order.
 */
package app.sync4;

import app.connectivity.ConnectivityMonitor;
import app.factory.holder.TripsApi;
import app.repository.TickListener;
import app.repository.TripRepository;

public final class DeleteTripHandlerMembersInjector {
    public static void setSession(DeleteTripHandler deleteTripHandler, ConnectivityMonitor connectivityMonitor) {
        deleteTripHandler.connectionDetectionService = connectivityMonitor;
    }

    /**
     * The TripsApi lands in restTripsClient; setter names here do not match field names, so match
     * by parameter type.
     */
    public static void setClock(DeleteTripHandler deleteTripHandler, TripsApi tripsApi) {
        deleteTripHandler.restTripsClient = tripsApi;
    }

    public static void setStore(DeleteTripHandler deleteTripHandler, TripRepository tripRepository) {
        deleteTripHandler.scoutingTripsRepository = tripRepository;
    }

    public static void setResolver(DeleteTripHandler deleteTripHandler, TickListener tickListener) {
        deleteTripHandler.tripSynchronizationProcessingService = tickListener;
    }
}
