/*
 * Static setters that write a ConnectivityMonitor and a TickListener into the fields of an
 * existing DeleteTripHandler2; each call overwrites its field, null included.
 */
package app.sync4;

import app.connectivity.ConnectivityMonitor;
import app.repository.TickListener;

public final class DeleteTripHandler2MembersInjector {
    public static void setSession(DeleteTripHandler2 deleteTripHandler2, ConnectivityMonitor connectivityMonitor) {
        deleteTripHandler2.connectionDetectionService = connectivityMonitor;
    }

    public static void setResolver(DeleteTripHandler2 deleteTripHandler2, TickListener tickListener) {
        deleteTripHandler2.tripSynchronizationProcessingService = tickListener;
    }
}
