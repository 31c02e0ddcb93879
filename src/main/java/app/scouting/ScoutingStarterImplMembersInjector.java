package app.scouting;

import app.core.resources.ResourceProvider;
import app.network.TripEvent;
import app.repository.TimeProvider;
import app.repository.TripRepository;

import com.jalnenor.scoutingapp.db.dao.SyncQueueDao;

import ku.b_2;

import uu.i_2;

/**
 * Writes ScoutingStarterImpl fields directly with no null check. Repeated calls replace the
 * earlier value.
 */
public final class ScoutingStarterImplMembersInjector implements b_2<ScoutingStarterImpl> {
    public static void injectResourceProvider(ScoutingStarterImpl scoutingStarterImpl, ResourceProvider resourceProvider) {
        scoutingStarterImpl.resourceProvider = resourceProvider;
    }

    public static void injectSyncQueueDao(ScoutingStarterImpl scoutingStarterImpl, SyncQueueDao syncQueueDao) {
        scoutingStarterImpl.syncQueueDao = syncQueueDao;
    }

    public static void injectTimeService(ScoutingStarterImpl scoutingStarterImpl, TimeProvider timeProvider) {
        scoutingStarterImpl.timeService = timeProvider;
    }

    public static void injectTripEventsBus(ScoutingStarterImpl scoutingStarterImpl, i_2<TripEvent> tripEventsBus) {
        scoutingStarterImpl.tripEventsBus = tripEventsBus;
    }

    /**
     * tripSessionLengthProvider is filled with a TripIdProvider, and timeService above with a
     * TimeProvider.
     */
    public static void injectTripSessionLengthProvider(ScoutingStarterImpl scoutingStarterImpl, TripIdProvider tripIdProvider) {
        scoutingStarterImpl.tripSessionLengthProvider = tripIdProvider;
    }

    public static void injectTripsRepository(ScoutingStarterImpl scoutingStarterImpl, TripRepository tripRepository) {
        scoutingStarterImpl.tripsRepository = tripRepository;
    }
}
