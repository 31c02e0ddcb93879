/*
 * Static setters that fill five fields of an existing EditTripHandler with no checks; each writes
 * a distinct field, so any order works.
 */
package app.sync4;

import app.connectivity.ConnectivityMonitor;
import app.factory.holder.TripsApi;
import app.repository.TickListener;
import app.repository.TripRepository;
import com.jalnenor.scoutingapp.db.dao.ScoutingTripDao;

public final class EditTripHandlerMembersInjector {
    public static void setSession(EditTripHandler editTripHandler, ConnectivityMonitor connectivityMonitor) {
        editTripHandler.connectionDetectionService = connectivityMonitor;
    }

    public static void setClock(EditTripHandler editTripHandler, TripsApi tripsApi) {
        editTripHandler.restTripsClient = tripsApi;
    }

    /**
     * The ScoutingTripDao and the TripRepository from setStore land in two separate fields,
     * scoutingTripDao and scoutingTripsRepository.
     */
    public static void setTripDao(EditTripHandler editTripHandler, ScoutingTripDao scoutingTripDao) {
        editTripHandler.scoutingTripDao = scoutingTripDao;
    }

    public static void setStore(EditTripHandler editTripHandler, TripRepository tripRepository) {
        editTripHandler.scoutingTripsRepository = tripRepository;
    }

    /**
     * The TickListener is kept in syncEventRepository here, whereas DeleteTripHandler keeps it in
     * tripSynchronizationProcessingService.
     */
    public static void setResolver(EditTripHandler editTripHandler, TickListener tickListener) {
        editTripHandler.syncEventRepository = tickListener;
    }
}
