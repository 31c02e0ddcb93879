/*
 * Converts between Moshi JSON strings and java.time.Instant using ISO-8601 text, such as
 * 2020-01-01T00:00:00Z.
 */
package com.jalnenor.scoutingapp.core.serialization.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.Instant

class InstantAdapter {
    @FromJson
    fun fromJson(instant: String): Instant {
        // Malformed text throws DateTimeParseException instead of returning null.
        return Instant.parse(instant)
    }

    @ToJson
    fun toJson(instant: Instant): String {
        return instant.toString()
    }
}
