/*
 * Requires each implementing item to expose a readable, reassignable sync state.
 */
package com.jalnenor.scoutingapp.models

import com.jalnenor.scoutingapp.models.enums.synchronization.SyncState

interface Syncable {
    var syncState: SyncState
}
