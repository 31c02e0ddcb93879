/*
 * Stores SyncEventType in Room as its typeValue string.
 */
package com.jalnenor.scoutingapp.db.converter

import androidx.room.TypeConverter
import com.jalnenor.scoutingapp.models.enums.synchronization.SyncEventType

class SyncEventTypeConverter {

    /**
     * first throws NoSuchElementException if no entry's typeValue equals the stored string, so
     * there is no fallback.
     */
    @TypeConverter
    fun toSyncEventType(
        stringValue: String
    ) = SyncEventType.values().first { it.typeValue == stringValue }

    @TypeConverter
    fun toString(
        eventType: SyncEventType
    ) = eventType.typeValue
}
