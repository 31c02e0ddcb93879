/*
 * Stores AccountSyncEventType in Room as its typeValue string and reads it back.
 */
package com.jalnenor.scoutingapp.db.converter

import androidx.room.TypeConverter
import com.jalnenor.scoutingapp.models.enums.synchronization.AccountSyncEventType

class AccountSyncEventTypeConverter {

    /**
     * first throws NoSuchElementException when no entry's typeValue matches the stored string.
     */
    @TypeConverter
    fun toSyncEventType(
        stringValue: String
    ) = AccountSyncEventType.values().first { it.typeValue == stringValue }

    @TypeConverter
    fun toString(
        eventType: AccountSyncEventType
    ) = eventType.typeValue
}
