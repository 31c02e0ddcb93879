/*
 * Stores Component in Room as its value string.
 */
package com.jalnenor.scoutingapp.db.converter

import androidx.room.TypeConverter
import com.jalnenor.scoutingapp.core.model.Component

class AlgorithmTypeConverter {

    /**
     * Null or unmatched strings read back as Component.NONE.
     */
    @TypeConverter
    fun toComponent(stringValue: String?) =
        Component.values().find { it.value == stringValue }
            ?: Component.NONE

    @TypeConverter
    fun toString(component: Component) = component.value
}
