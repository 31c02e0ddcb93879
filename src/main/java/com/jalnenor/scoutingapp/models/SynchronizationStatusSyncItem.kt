/*
 * A syncable item holding two nullable progress flags, for first download and for synchronization,
 * starting in state NEW.
 */
package com.jalnenor.scoutingapp.models

import com.jalnenor.scoutingapp.models.enums.synchronization.SyncState

class SynchronizationStatusSyncItem : Syncable {
    var firstTimeDownloadDataInProgress: Boolean? = null
    var synchronizationInProgress: Boolean? = null
    override var syncState: SyncState = SyncState.NEW
}
