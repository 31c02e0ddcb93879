/*
 * A syncable item holding an optional current sync timestamp, starting in state NEW.
 */
package com.jalnenor.scoutingapp.models

import com.jalnenor.scoutingapp.models.enums.synchronization.SyncState

class SynchronizationPreparationSyncItem : Syncable {
    var currentSyncTimestamp: Long? = null
    override var syncState: SyncState = SyncState.NEW
}
