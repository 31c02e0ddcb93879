/*
 * Field setters that give a TripSyncPreparationTask its connectivity monitor, its photo bucket and
 * sync queue DAOs, its trip repository and its user settings. Each call replaces one field, so
 * calling a method again swaps that dependency.
 */
package app.sync2;

import app.connectivity.ConnectivityMonitor;
import app.repository.TripRepository;
import app.repository.UserSettings;

import com.jalnenor.scoutingapp.db.dao.PhotoBucketDao;
import com.jalnenor.scoutingapp.db.dao.SyncQueueDao;

public final class SyncQueueInjector {
    /**
     * The ConnectivityMonitor is stored under the name connectionDetectionService.
     */
    public static void injectConnectionDetectionService(TripSyncPreparationTask task, ConnectivityMonitor connectivityMonitor) {
        task.connectionDetectionService = connectivityMonitor;
    }

    /**
     * PhotoBucketDao and SyncQueueDao are the same types injected into other sync tasks in this
     * package. Those tasks see the same DAO only if the graph provides a single instance.
     */
    public static void injectPhotoBucketDao(TripSyncPreparationTask task, PhotoBucketDao photoBucketDao) {
        task.photoBucketDao = photoBucketDao;
    }

    public static void injectSyncQueueDao(TripSyncPreparationTask task, SyncQueueDao syncQueueDao) {
        task.syncQueueDao = syncQueueDao;
    }

    public static void injectTripsRepository(TripSyncPreparationTask task, TripRepository tripRepository) {
        task.tripsRepository = tripRepository;
    }

    public static void injectUserSettingsRepository(TripSyncPreparationTask task, UserSettings userSettings) {
        task.userSettingsRepository = userSettings;
    }
}
