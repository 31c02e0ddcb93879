/*
 * Three setters give a SynchronizationStatusSyncTask the sync queue DAO, trip repository and user
 * settings it works with.
 */
package app.sync2;

import app.repository.TripRepository;
import app.repository.UserSettings;

import com.jalnenor.scoutingapp.db.dao.SyncQueueDao;

/**
 * Assigns SynchronizationStatusSyncTask fields directly.
 */
public final class SyncQueueEventInjector {
    public static void injectSyncQueueDao(SynchronizationStatusSyncTask task, SyncQueueDao syncQueueDao) {
        task.syncQueueDao = syncQueueDao;
    }

    /**
     * The TripRepository goes into a field named tripsRepository, in the plural.
     */
    public static void injectTripsRepository(SynchronizationStatusSyncTask task, TripRepository tripsRepository) {
        task.tripsRepository = tripsRepository;
    }

    /**
     * Calling this twice overwrites the field, so only the last UserSettings passed is kept.
     */
    public static void injectUserSettingsRepository(SynchronizationStatusSyncTask task, UserSettings userSettings) {
        task.userSettingsRepository = userSettings;
    }
}
