/*
 * Outcome of one sync event: success, cancellation with an optional message, or an error whose
 * type defaults to GENERAL.
 */
package com.jalnenor.scoutingapp.models.enums.synchronization

sealed class SyncEventResult {
    class SUCCESS : SyncEventResult()
    class CANCELED(
        val message: String? = null
    ) : SyncEventResult()

    class ERROR(
        val message: String? = null,
        val type: SyncEventErrorType = SyncEventErrorType.GENERAL
    ) : SyncEventResult()
}
