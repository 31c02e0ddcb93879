/*
 * Stores MapAreaType in Room by its enum name.
 */
package com.jalnenor.scoutingapp.db.converter

import androidx.room.TypeConverter
import com.jalnenor.scoutingapp.core.model.MapAreaType

class MapAreaTypeConverter {

    /**
     * Returns null, not a default, when the string is null or matches no name.
     */
    @TypeConverter
    fun toMapAreaType(stringValue: String?) =
        MapAreaType.values().find { it.name == stringValue }

    @TypeConverter
    fun toString(accuracy: MapAreaType) = accuracy.name
}
