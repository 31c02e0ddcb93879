package sync.contract

import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventResult

/**
 * Contract that supplies a list of sync event results.
 */
interface SyncResultSource {
    fun getResults(): List<SyncEventResult>
}
