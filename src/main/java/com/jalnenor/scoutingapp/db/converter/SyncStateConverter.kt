/*
 * Stores SyncState in Room as its typeValue string.
 */
package com.jalnenor.scoutingapp.db.converter

import androidx.room.TypeConverter
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncState

class SyncStateConverter {

    /**
     * Null or unmatched strings read back as SyncState.NEW instead of failing a query.
     */
    @TypeConverter
    fun toSyncState(stringValue: String?) =
        SyncState.values().find { it.typeValue == stringValue }
            ?: SyncState.NEW

    @TypeConverter
    fun toString(algorithm: SyncState) = algorithm.typeValue
}
