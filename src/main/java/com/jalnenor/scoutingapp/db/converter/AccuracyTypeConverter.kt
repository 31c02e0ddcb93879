/*
 * Stores Accuracy in Room as its typeValue string.
 */
package com.jalnenor.scoutingapp.db.converter

import androidx.room.TypeConverter
import com.jalnenor.scoutingapp.models.enums.Accuracy

class AccuracyTypeConverter {

    /**
     * A null or unmatched stored string reads back as Accuracy.UNKNOWN instead of failing.
     */
    @TypeConverter
    fun toSyncState(stringValue: String?) =
        Accuracy.values().find { it.typeValue == stringValue }
            ?: Accuracy.UNKNOWN

    @TypeConverter
    fun toString(accuracy: Accuracy) = accuracy.typeValue
}
