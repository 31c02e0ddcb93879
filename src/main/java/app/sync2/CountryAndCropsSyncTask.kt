/*
 * Sends the newest queued country-and-crops change from the account sync queue and settles the
 * state of each loaded event of that type. execute restarts unfinished events, loads the new ones,
 * and hands a non-empty queue to doSync. doSync cancels all but the last event, marks that one
 * IN_PROGRESS, parses its JSON payload and saves it through CountryAndCropsChanger. Any exception
 * escaping that path is logged and rethrown as AppException.
 */
package app.sync2

import app.country2.CountryAndCropsChanger
import app.errors.AppException
import app.factory.session.Country
import app.support.Logger
import com.jalnenor.scoutingapp.db.dao.AccountSyncEventQueueDao
import com.jalnenor.scoutingapp.db.entities.AccountSyncEvent
import com.jalnenor.scoutingapp.models.enums.synchronization.AccountSyncEventType
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncState
import com.jalnenor.scoutingapp.networking.dto.UpdateCountryAndCropsRequestDTO
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import sync.contract.SyncJob

class CountryAndCropsSyncTask(
    private val accountSyncEventQueueDao: AccountSyncEventQueueDao,
    private val countryAndCropsChanger: CountryAndCropsChanger,
    private val gson: Gson,
) : SyncJob {

    @Throws(AppException::class)
    override fun execute() {
        try {
            accountSyncEventQueueDao.restartUnfinished(AccountSyncEventType.COUNTRY_AND_CROPS)
            val eventQueue = accountSyncEventQueueDao
                .loadNewWithType(AccountSyncEventType.COUNTRY_AND_CROPS)
            // With nothing queued, the run ends here.
            if (eventQueue.isEmpty()) {
                return
            }

            doSync(eventQueue)
        } catch (e: Exception) {
            Logger.logThrowable(1, "PhysicalLocationSyncTask failed", e)
            throw AppException(e)
        }
    }

    private fun doSync(eventQueue: List<AccountSyncEvent>) {

        cancelSupersededEvents(eventQueue)
        // Only the newest event is applied; the earlier ones were just cancelled. Its IN_PROGRESS
        // state is stored before parsing, so a parse failure leaves it IN_PROGRESS while the error
        // goes up to execute.
        val eventQueueItem = eventQueue.last()

        eventQueueItem.apply {
            syncState = SyncState.IN_PROGRESS
            accountSyncEventQueueDao.update(this)
        }

        val countryAndCropsDtoFromJson = gson.fromJson(
            eventQueueItem.payload,
            eventQueueItem.eventType.payloadClass.java
        )

        // A payload of another type is cancelled, not retried.
        if (countryAndCropsDtoFromJson !is UpdateCountryAndCropsRequestDTO) {
            Logger.log(1, "Invalid payload type in Sync task $eventQueueItem")
            eventQueueItem.syncState = SyncState.CANCELLED
            accountSyncEventQueueDao.update(eventQueueItem)
            return
        }
        // The subdivision code wins when present; when subdivisionCode is null, countryCode alone
        // picks the Country.
        val countryAndSubdivision =
            Country.fromCode(countryAndCropsDtoFromJson.subdivisionCode ?: countryAndCropsDtoFromJson.countryCode)

        // runBlocking holds this thread until the suspending save ends. A failure sets NEW, so the
        // event is loaded again on the next run; success sets SENT.
        val syncState = try {
            runBlocking {
                countryAndCropsChanger.saveCountryAndCrops(
                    countryAndSubdivision,
                    countryAndCropsDtoFromJson.cropTypes.orEmpty(),
                    countryChanged = true
                )
            }
            SyncState.SENT
        } catch (e: Exception) {
            SyncState.NEW
        }
        eventQueueItem.apply {
            this.syncState = syncState
            accountSyncEventQueueDao.update(this)
        }
    }

    /**
     * Cancels every event but the last. The list must be non-empty, because with size 0 subList(0,
     * -1) throws.
     */
    private fun cancelSupersededEvents(eventQueue: List<AccountSyncEvent>) {
        val irrelevantItems = eventQueue.subList(0, eventQueue.size - 1)
        for (item in irrelevantItems) {
            item.syncState = SyncState.CANCELLED
            accountSyncEventQueueDao.update(item)
        }
    }
}
