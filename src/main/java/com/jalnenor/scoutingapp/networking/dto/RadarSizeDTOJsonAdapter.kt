/*
 * Reads and writes a RadarSizeDTO through Moshi as a JSON object with the number fields cellSize,
 * min and max. fromJson records which names it saw in a bit mask. If all three appear it calls the
 * plain constructor; otherwise it calls a cached reflective constructor that lets the class fill
 * in the missing fields. toJson always writes all three.
 */
package com.jalnenor.scoutingapp.networking.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RadarSizeDTOJsonAdapter(moshi: Moshi) : JsonAdapter<RadarSizeDTO>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("cellSize", "min", "max")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java, emptySet(), "cellSize"
    )
    @Volatile
    private var constructorRef: Constructor<RadarSizeDTO>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("RadarSizeDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): RadarSizeDTO {
        var cellSize: Double? = 0.0
        var min: Double? = 0.0
        var max: Double? = 0.0
        // A set bit means that field was not read, so starting at -1 marks every field as missing.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated name overwrites the earlier value, and a JSON null throws rather than
                // falling back to a default.
                0 -> {
                    // cellSize
                    cellSize = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cellSize", "cellSize", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // min
                    min = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("min", "min", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    // max
                    max = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("max", "max", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This matches only when bits 0, 1 and 2 are all cleared: -1 with those three bits cleared
        // is 0xfffffff8.
        if (mask == 0xfffffff8.toInt()) {
            // All parameters present, can do faster invoke
            return RadarSizeDTO(cellSize!!, min!!, max!!)
        } else {
            // Kotlin's default-argument constructor takes the mask after the values. With only
            // cellSize and max read, the mask is 0xfffffffa and bit 1 is still set, so min gets
            // its declared default and the 0.0 passed for it is ignored.
            val localConstructor = this.constructorRef ?: RadarSizeDTO::class.java.getDeclaredConstructor(
                Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(cellSize,
                min,
                max,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RadarSizeDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cellSize")
        doubleAdapter.toJson(writer, value_.cellSize)
        writer.name("min")
        doubleAdapter.toJson(writer, value_.min)
        writer.name("max")
        doubleAdapter.toJson(writer, value_.max)
        writer.endObject()
    }
}
