package app.sync2

import app.di.json.ApiErrorParser
import app.errors.AppException
import app.factory.holder.AccountApi
import timber.log.Timber
import app.support.Logger
import com.jalnenor.scoutingapp.db.dao.AccountSyncEventQueueDao
import com.jalnenor.scoutingapp.db.entities.AccountSyncEvent
import com.jalnenor.scoutingapp.models.enums.synchronization.AccountSyncEventType
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncState
import com.jalnenor.scoutingapp.networking.dto.ProfessionRequestDTO
import com.google.gson.Gson
import javax.inject.Inject
import sync.contract.SyncJob
import retrofit2.HttpException

class ProfessionSyncTask @Inject constructor(
    private val gson: Gson,
    private val restAccountClient: AccountApi,
    private val accountSyncEventQueueDao: AccountSyncEventQueueDao,
) : SyncJob {

    // Only the latest event is sent; all older ones are cancelled.
    private fun cancelOlderEvents(syncQueue: List<AccountSyncEvent>) {
        // Requires a non-empty queue: with zero events, size - 1 is -1 and subList throws. execute
        // returns early on an empty queue. With 3 events, indices 0 and 1 are cancelled and index
        // 2 is kept.
        syncQueue.subList(0, syncQueue.size - 1).forEach {
            it.syncState = SyncState.CANCELLED
            accountSyncEventQueueDao.update(it)
        }
    }

    private fun sendLatestEvent(syncQueue: List<AccountSyncEvent>) {
        cancelOlderEvents(syncQueue)
        // The last element is the one treated as the latest and sent.
        val event = syncQueue.last()
        event.syncState = SyncState.IN_PROGRESS
        accountSyncEventQueueDao.update(event)
        // The payload is read with the same payloadClass type that enqueueProfession wrote it with.
        // Anything that does not come back as a String is cancelled and never retried.
        val payloadString = gson.fromJson(
            event.payload, event.eventType.payloadClass.java
        ) as? String
        if (payloadString == null) {
            Logger.w(1, "Invalid payload type in Sync task $event")
            event.syncState = SyncState.CANCELLED
            accountSyncEventQueueDao.update(event)
            return
        }
        val request = ProfessionRequestDTO(payloadString)
        // Success marks the event SENT. Any failure leaves it NEW so a later run picks it up
        // again.
        val updateState = try {
            restAccountClient.updateProfession(request).blockingAwait()
            SyncState.SENT
        } catch (throwable: Throwable) {
            // Only HttpException failures are checked for an API error code. Every other throwable maps to
            // NEW.
            if (throwable is HttpException) mapErrorToSyncState(throwable) else SyncState.NEW
        }
        event.syncState = updateState
        accountSyncEventQueueDao.update(event)
    }
    private fun mapErrorToSyncState(ex: HttpException): SyncState {
        // A profession the server reports as already set counts as delivered. A missing response
        // or any other code is retried.
        return ex.response()?.let { response ->
            when (ApiErrorParser.parseApiError(response)?.errorCode) {
                "PROFESSION_ALREADY_SET" -> SyncState.SENT
                else -> SyncState.NEW
            }
        } ?: SyncState.NEW
    }

    @Throws(AppException::class)
    override fun execute() {
        try {
            // Events left in progress by an earlier run are put back first, so they are loaded too.
            accountSyncEventQueueDao.restartUnfinished(AccountSyncEventType.PROFESSION)
            val syncQueue = accountSyncEventQueueDao.loadNewWithType(AccountSyncEventType.PROFESSION)
            if (syncQueue.isEmpty()) return

            sendLatestEvent(syncQueue)
        } catch (e: Exception) {
            Timber.e(e)
            throw AppException(e)
        }
    }
}
