/*
 * Sends the newest queued physical-location change from the account sync queue to the account API
 * and settles the state of the loaded events of that type. execute restarts unfinished events,
 * loads the new ones and passes a non-empty queue on. syncPhysicalLocation cancels all but the
 * last event, marks that one IN_PROGRESS, parses its payload as a GeoCoordinate and posts its
 * latitude and longitude. Exceptions escaping that path are logged and rethrown as AppException.
 */
package app.sync2

import app.core.resources.withAllNonNull2
import app.errors.AppException
import app.factory.holder.AccountApi
import app.support.Logger
import com.jalnenor.scoutingapp.db.dao.AccountSyncEventQueueDao
import com.jalnenor.scoutingapp.db.entities.AccountSyncEvent
import com.jalnenor.scoutingapp.models.GeoCoordinate
import com.jalnenor.scoutingapp.models.enums.synchronization.AccountSyncEventType
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncState
import com.jalnenor.scoutingapp.networking.dto.UpdatePhysicalLocationRequestDTO
import com.google.gson.Gson
import sync.contract.SyncJob

class PhysicalLocationSyncTask(
    private val restAccountClient: AccountApi,
    private val accountSyncEventQueueDao: AccountSyncEventQueueDao,
    private val gson: Gson,
): SyncJob {

    @Throws(AppException::class)
    override fun execute() {
        try {
            accountSyncEventQueueDao.restartUnfinished(AccountSyncEventType.PHYSICAL_LOCATION)
            val eventQueue = accountSyncEventQueueDao
                .loadNewWithType(AccountSyncEventType.PHYSICAL_LOCATION)
            // With nothing queued, the run ends here.
            if (eventQueue.isEmpty()) {
                return
            }

            syncPhysicalLocation(eventQueue)
        } catch (e: Exception) {
            Logger.logThrowable(1, "PhysicalLocationSyncTask failed", e)
            throw AppException(e)
        }
    }

    private fun syncPhysicalLocation(eventQueue: List<AccountSyncEvent>) {

        cancelSupersededEvents(eventQueue)
        // For example, with a queue of three events, the first two become CANCELLED and only the
        // third is sent.
        val eventQueueItem = eventQueue.last()

        eventQueueItem.apply {
            syncState = SyncState.IN_PROGRESS
            accountSyncEventQueueDao.update(this)
        }

        val physicalLocation = gson.fromJson(
            eventQueueItem.payload,
            eventQueueItem.eventType.payloadClass.java
        )

        // A payload that does not parse to GeoCoordinate is cancelled, not retried.
        if (physicalLocation !is GeoCoordinate) {
            Logger.log(1, "Invalid payload type in Sync task $eventQueueItem")
            eventQueueItem.syncState = SyncState.CANCELLED
            accountSyncEventQueueDao.update(eventQueueItem)
            return
        }

        withAllNonNull2(physicalLocation.latitude.value, physicalLocation.longitude.value)
        { latitude, longitude ->
            val request = UpdatePhysicalLocationRequestDTO(latitude, longitude)
            val syncState = try {
                // A non-successful response is thrown as HttpException so it lands in the catch
                // like a network error. Both cases reset the event to NEW for the next run.
                restAccountClient.updatePhysicalLocation(request).execute().let { if (!it.isSuccessful) throw retrofit2.HttpException(it) }
                SyncState.SENT
            } catch (e: Exception) {
                SyncState.NEW
            }
            eventQueueItem.run {
                this.syncState = syncState
                accountSyncEventQueueDao.update(this)
            }
        }
    }

    /**
     * Requires a non-empty list, because with size 0, subList(0, -1) would throw.
     */
    private fun cancelSupersededEvents(eventQueue: List<AccountSyncEvent>) {
        val irrelevantItems = eventQueue.subList(0, eventQueue.size - 1)
        for (item in irrelevantItems) {
            item.syncState = SyncState.CANCELLED
            accountSyncEventQueueDao.update(item)
        }
    }
}
