/*
 * Outcome of a sync process, where a failure carries one event-level ERROR.
 */
package com.jalnenor.scoutingapp.models.enums.synchronization

sealed class SyncProcessResult {
    class SUCCESS : SyncProcessResult()
    class FAILURE(val error: SyncEventResult.ERROR) : SyncProcessResult()
}
