/*
 * Stores ConsentCategory in Room as its value string.
 */
package com.jalnenor.scoutingapp.db.converter

import androidx.room.TypeConverter
import com.jalnenor.scoutingapp.usecase.common.model.ConsentCategory

class ConsentCategoryConverter {

    /**
     * Parsing goes through the companion's valueOf, so unmatched strings behave as that method
     * defines.
     */
    @TypeConverter
    fun toConsentCategory(stringValue: String) = ConsentCategory.Companion.valueOf(stringValue)

    @TypeConverter
    fun toString(category: ConsentCategory) = category.value
}
