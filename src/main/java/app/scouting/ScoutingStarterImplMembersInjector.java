/*
 * Writes dependencies into the fields of an existing ScoutingStarterImpl, with one static method
 * per field. Each method is a single assignment with no null check and no shared state, so the
 * methods can be called in any order and a repeat call overwrites the field.
 */
package app.scouting;

import app.core.resources.ResourceProvider;
import app.network.TripEvent;
import app.repository.TimeProvider;
import app.repository.TripRepository;

import com.jalnenor.scoutingapp.db.dao.SyncQueueDao;

import io.reactivex.Flowable;

public final class ScoutingStarterImplMembersInjector {
    public static void injectResourceProvider(ScoutingStarterImpl scoutingStarterImpl, ResourceProvider resourceProvider) {
        scoutingStarterImpl.resourceProvider = resourceProvider;
    }

    public static void injectSyncQueueDao(ScoutingStarterImpl scoutingStarterImpl, SyncQueueDao syncQueueDao) {
        scoutingStarterImpl.syncQueueDao = syncQueueDao;
    }

    public static void injectTimeService(ScoutingStarterImpl scoutingStarterImpl, TimeProvider timeProvider) {
        scoutingStarterImpl.timeService = timeProvider;
    }

    /**
     * Only stores the Flowable reference; nothing is subscribed to it here.
     */
    public static void injectTripEventsBus(ScoutingStarterImpl scoutingStarterImpl, Flowable<TripEvent> tripEventsBus) {
        scoutingStarterImpl.tripEventsBus = tripEventsBus;
    }

    /**
     * Writes a TripIdProvider into the field named tripSessionLengthProvider; the method name, not
     * the type, matches the field.
     */
    public static void injectTripSessionLengthProvider(ScoutingStarterImpl scoutingStarterImpl, TripIdProvider tripIdProvider) {
        scoutingStarterImpl.tripSessionLengthProvider = tripIdProvider;
    }

    /**
     * The TripRepository goes into the tripsRepository field.
     */
    public static void injectTripsRepository(ScoutingStarterImpl scoutingStarterImpl, TripRepository tripRepository) {
        scoutingStarterImpl.tripsRepository = tripRepository;
    }
}
