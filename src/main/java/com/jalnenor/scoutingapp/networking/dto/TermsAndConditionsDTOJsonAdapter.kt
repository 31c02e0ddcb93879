/*
 * Moshi adapter that reads and writes TermsAndConditionsDTO as a JSON object with a single boolean
 * key, reset. fromJson walks the object's names, reads reset through the boolean adapter and skips
 * every other name. It builds the DTO only if reset was seen. toJson writes that one key back and
 * rejects a null DTO.
 */
package com.jalnenor.scoutingapp.networking.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TermsAndConditionsDTOJsonAdapter(moshi: Moshi) : JsonAdapter<TermsAndConditionsDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reset")

    /**
     * Adapter for the primitive boolean; a JSON null read here is rejected just below.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "reset")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("TermsAndConditionsDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): TermsAndConditionsDTO {
        var reset: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for reset and -1 for any other name; a repeated reset key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    reset = booleanAdapter.fromJson(reader)
                    if (reset == null) {
                        throw Util.unexpectedNull("reset", "reset", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body without reset, for example {}, fails here with a missing-property error instead
        // of using a default.
        return TermsAndConditionsDTO(
            reset = reset ?: throw Util.missingProperty("reset", "reset", reader),
        )
    }

    /**
     * Null input throws; wrapping the adapter with nullSafe() lets null be written.
     */
    override fun toJson(writer: JsonWriter, dto: TermsAndConditionsDTO?) {
        if (dto == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("reset")
        booleanAdapter.toJson(writer, dto.reset)
        writer.endObject()
    }
}
