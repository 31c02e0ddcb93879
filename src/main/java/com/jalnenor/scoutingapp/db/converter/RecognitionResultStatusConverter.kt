/*
 * Stores RecognitionResultStatus in Room as its status string.
 */
package com.jalnenor.scoutingapp.db.converter

import androidx.room.TypeConverter
import com.jalnenor.scoutingapp.models.enums.RecognitionResultStatus

class RecognitionResultStatusConverter {

    /**
     * Null strings, or strings that no entry's status equals, read back as NOT_SYNCED instead of
     * failing the read.
     */
    @TypeConverter
    fun toRecognitionStatus(stringValue: String?) =
        RecognitionResultStatus.values().find { it.status == stringValue }
            ?: RecognitionResultStatus.NOT_SYNCED

    @TypeConverter
    fun toString(recognitionResultStatus: RecognitionResultStatus) = recognitionResultStatus.status
}
