package sync.contract

import com.jalnenor.scoutingapp.db.entities.TripSyncQueueEvent
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventResult

/**
 * Contract that processes one trip sync queue event and returns its result.
 */
interface SyncEventHandler {
    fun handle(event: TripSyncQueueEvent) : SyncEventResult
}
