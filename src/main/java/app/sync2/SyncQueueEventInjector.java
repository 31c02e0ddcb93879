package app.sync2;

import app.repository.TripRepository;
import app.repository.UserSettings;

import com.jalnenor.scoutingapp.db.dao.SyncQueueDao;

/**
 * Assigns SynchronizationStatusSyncTask fields directly. syncStatusRepository receives a
 * TripRepository despite its name.
 */
public final class SyncQueueEventInjector {
    public static void injectSyncQueueDao(SynchronizationStatusSyncTask task, SyncQueueDao syncQueueDao) {
        task.syncQueueDao = syncQueueDao;
    }

    public static void injectSyncStatusRepository(SynchronizationStatusSyncTask task, TripRepository tripRepository) {
        task.syncStatusRepository = tripRepository;
    }

    public static void injectUserSettingsRepository(SynchronizationStatusSyncTask task, UserSettings userSettings) {
        task.userSettingsRepository = userSettings;
    }
}
