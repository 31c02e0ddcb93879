/*
 * Syncable device token whose sync state starts as NEW.
 */
package com.jalnenor.scoutingapp.models

import com.jalnenor.scoutingapp.models.enums.synchronization.SyncState

class DeviceToken(val token: String) : Syncable {
    override var syncState: SyncState = SyncState.NEW
}
