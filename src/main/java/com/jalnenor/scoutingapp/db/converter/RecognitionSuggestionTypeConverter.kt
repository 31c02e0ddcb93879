/*
 * Stores RecognitionSuggestionType in Room by its enum name.
 */
package com.jalnenor.scoutingapp.db.converter

import androidx.room.TypeConverter
import com.jalnenor.scoutingapp.usecase.radar.domain.poi.model.suggestion.RecognitionSuggestionType

class RecognitionSuggestionTypeConverter {

    /**
     * Null passes through as null, but a non-null string that is not an exact constant name makes
     * valueOf throw IllegalArgumentException.
     */
    @TypeConverter
    fun toRecognitionSuggestionType(stringValue: String?) =
        stringValue?.let { RecognitionSuggestionType.valueOf(it) }

    @TypeConverter
    fun toString(recognitionSuggestionType: RecognitionSuggestionType) =
        recognitionSuggestionType.name
}
