/*
 * Stores java.time.Instant as ISO-8601 text and passes nulls through in both directions.
 */
package com.jalnenor.scoutingapp.db.converter

import androidx.room.TypeConverter
import java.time.Instant

class InstantConverter {

    /**
     * Instant.parse throws on malformed text.
     */
    @TypeConverter
    fun toInstant(s: String?): Instant? = s?.let { Instant.parse(it) }

    @TypeConverter
    fun toString(instant: Instant?): String? = instant?.toString()
}
