/*
 * Builds a single status item on each sync pass and writes its flags into user settings. init
 * injects the dependencies and fills the list of first-time download event types. loadPendingItems
 * always returns exactly one item. sendItem then copies each non-null flag into a setting, and
 * updateItemState does nothing.
 */
package app.sync2

import app.repository.TripRepository
import app.repository.UserSettings
import app.sync3.SyncItemTask
import com.jalnenor.scoutingapp.db.dao.SyncQueueDao
import com.jalnenor.scoutingapp.extensions.ScoutingAppAccessor
import com.jalnenor.scoutingapp.models.SynchronizationStatusSyncItem
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventType
import javax.inject.Inject

open class SynchronizationStatusSyncTask : SyncItemTask<SynchronizationStatusSyncItem>() {
    @Inject
    lateinit var userSettingsRepository: UserSettings

    @Inject
    lateinit var tripsRepository: TripRepository

    @Inject
    lateinit var syncQueueDao: SyncQueueDao

    /**
     * Holds the typeValue strings of the three download event types. It is filled once in init and
     * passed as the filter to getUnsyncedEventsByEventType.
     */
    private val syncEventTypeValues: MutableList<String> = ArrayList()

    init {
        ScoutingAppAccessor.getAppComponent().inject(this)

        syncEventTypeValues.add(SyncEventType.SYNC_TRIP_AND_PHOTOBUCKETS_DOWNLOAD.typeValue)
        syncEventTypeValues.add(SyncEventType.DOWNLOAD_THUMBNAIL.typeValue)
        syncEventTypeValues.add(SyncEventType.DOWNLOAD_MEDIUM_RES_PHOTO.typeValue)
    }

    override fun loadPendingItems(): List<SynchronizationStatusSyncItem> {
        val synchronizationStatusSyncItems: MutableList<SynchronizationStatusSyncItem> =
            ArrayList(0)

        val syncItem = SynchronizationStatusSyncItem()
        syncItem.synchronizationInProgress = false
        // Because && short-circuits, the DAO is queried only for premium users. In every other
        // case firstTimeDownloadDataInProgress keeps the value a new item starts with.
        if (userSettingsRepository.isPremium &&
            syncQueueDao.getUnsyncedEventsByEventType(syncEventTypeValues).isEmpty()
        ) {
            // no first-time download events are left in the queue
            syncItem.firstTimeDownloadDataInProgress = false
        }

        synchronizationStatusSyncItems.add(syncItem)

        return synchronizationStatusSyncItems
    }

    override fun updateItemState(itemToSync: SynchronizationStatusSyncItem) {}

    /**
     * synchronizationInProgress feeds setCompactMode, and firstTimeDownloadDataInProgress feeds
     * setNotificationsEnabled. A null flag leaves its setting untouched. For the item from
     * loadPendingItems, compact mode is always set to false.
     */
    override fun sendItem(itemToSync: SynchronizationStatusSyncItem): SynchronizationStatusSyncItem? {
        val synchronizationInProgress: Boolean? = itemToSync.synchronizationInProgress
        if (synchronizationInProgress != null) {
            userSettingsRepository.setCompactMode(synchronizationInProgress)
        }

        val firstTimeDownloadDataInProgress: Boolean? =
            itemToSync.firstTimeDownloadDataInProgress
        if (firstTimeDownloadDataInProgress != null) {
            userSettingsRepository.setNotificationsEnabled(firstTimeDownloadDataInProgress)
        }

        return itemToSync
    }
}
