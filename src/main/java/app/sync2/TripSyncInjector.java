/*
 * Writes a SynchronizationRunner's collaborators into its fields: the preparation task, the trip
 * sync queue executor, the photo bucket POI task, the status sync item task, the status publisher
 * and user settings. The TripSyncPreparationTask passed here is the type whose fields
 * SyncQueueInjector fills.
 */
package app.sync2;

import app.repository.UserSettings;
import app.scouting.SyncCoordinator;
import app.sync3.SyncExecutor;
import app.sync3.SyncItemTask;

import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent;
import com.jalnenor.scoutingapp.models.SynchronizationStatusSyncItem;

public final class TripSyncInjector {
    /**
     * The PhotoBucketPoiSyncTask is stored under the name poiGpsDataSyncTask.
     */
    public static void injectPoiGpsDataSyncTask(SynchronizationRunner task, PhotoBucketPoiSyncTask photoBucketPoiSyncTask) {
        task.poiGpsDataSyncTask = photoBucketPoiSyncTask;
    }

    /**
     * The method name mentions TripSyncQueueTask, but it sets syncQueueTask, a SyncExecutor over
     * TripSyncQueueEvent items.
     */
    public static void injectTripSyncQueueTask(SynchronizationRunner task, SyncExecutor<TripSyncQueueEvent> syncExecutor) {
        task.syncQueueTask = syncExecutor;
    }

    public static void injectSynchronizationPreparationTask(SynchronizationRunner task, TripSyncPreparationTask tripSyncPreparationTask) {
        task.synchronizationPreparationTask = tripSyncPreparationTask;
    }

    /**
     * The SyncCoordinator is stored as synchronizationStatusPublisherService.
     */
    public static void injectSynchronizationStatusPublisherService(SynchronizationRunner task, SyncCoordinator syncCoordinator) {
        task.synchronizationStatusPublisherService = syncCoordinator;
    }

    /**
     * This field holds a SyncItemTask over SynchronizationStatusSyncItem values, not a
     * SynchronizationStatusSyncTask.
     */
    public static void injectSynchronizationStatusSyncTask(SynchronizationRunner task, SyncItemTask<SynchronizationStatusSyncItem> syncItemTask) {
        task.synchronizationStatusSyncTask = syncItemTask;
    }

    public static void injectUserSettingsRepository(SynchronizationRunner task, UserSettings userSettings) {
        task.userSettingsRepository = userSettings;
    }
}
