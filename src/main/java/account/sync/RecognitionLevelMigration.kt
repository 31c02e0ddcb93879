/*
 * Queues recognition-result sync events for POIs without a level that the DAO returns for a fixed
 * cutoff, then asks the sync coordinator to sync. The work runs in the app coroutine scope. The
 * DAO read and insert run on the IO context. requestSync is called only after that block finishes,
 * and it is called even when nothing was queued.
 */
package account.sync

import app.core.resources.SchedulerSource
import app.scouting.SyncCoordinator
import com.jalnenor.scoutingapp.db.dao.RecognitionDao
import com.jalnenor.scoutingapp.db.dao.SyncQueueDao
import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventType
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecognitionLevelMigration(
    private val recognitionDao: RecognitionDao,
    private val appCoroutineScope: CoroutineScope,
    private val dispatcherProvider: SchedulerSource,
    private val syncQueueDao: SyncQueueDao,
    private val synchronizationService: SyncCoordinator,
) {

    fun migrate() {
        // The ISO-8601 UTC cutoff is parsed on the caller's thread and passed to the DAO in epoch
        // milliseconds.
        val dateTime = Instant.parse(LEVEL_CUTOFF)
        appCoroutineScope.launch {
            withContext(dispatcherProvider.ioScheduler()) {
                // Queue recognition results of POIs without a level since the cutoff for sync
                val poiIdsToBeSynced =
                    recognitionDao.getPoiIdsWithoutLevelSince(dateTime.toEpochMilli())
                        .map {
                            // Each POI id becomes one event, with the id in string form as its
                            // payload.
                            TripSyncQueueEvent(
                                eventType = SyncEventType.RECOGNITION_RESULTS,
                                payload = it.toString(),
                            )
                        }

                // The insert is skipped when no POI matched.
                if (poiIdsToBeSynced.isNotEmpty()) {
                    syncQueueDao.insertAll(poiIdsToBeSynced)
                }
            }
            // withContext suspends until the IO block completes, so the sync request always sees
            // the inserted events.
            synchronizationService.requestSync()
        }
    }

    companion object {
        private const val LEVEL_CUTOFF = "2022-08-08T05:31:00Z"
    }
}
