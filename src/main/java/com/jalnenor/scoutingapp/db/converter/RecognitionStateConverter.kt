/*
 * Stores MiddlewareRecognitionStatus in Room as its state string, with null allowed on both sides.
 */
package com.jalnenor.scoutingapp.db.converter

import androidx.room.TypeConverter
import com.jalnenor.scoutingapp.networking.dto.enums.MiddlewareRecognitionStatus

class RecognitionStateConverter {

    /**
     * Null or unmatched strings read back as null.
     */
    @TypeConverter
    fun toRecognitionState(stringValue: String?) =
        MiddlewareRecognitionStatus.values().find { it.state == stringValue }

    /**
     * A null status is written as an empty string, not SQL NULL.
     */
    @TypeConverter
    fun toString(algorithm: MiddlewareRecognitionStatus?) = algorithm?.state ?: ""
}
