/*
 * Converts SingleEventDTO values to and from JSON objects with the keys eventType,
 * eventTimestampMs, dataVersion and data, passing each value to a Moshi adapter obtained once in
 * the constructor. The type of data comes from the single entry of the types array, so one
 * instance serves one concrete T. Reading accepts the keys in any order and builds the object only
 * after the closing brace. Writing emits the four keys in a fixed order.
 */
package com.jalnenor.scoutingapp.event.processor.scouting.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

@Suppress("unused")
class SingleEventDTOJsonAdapter<T : Any>(
  moshi: Moshi,
  types: Array<Type>,
) : JsonAdapter<SingleEventDTO<T>>() {
  init {
    // Construction throws IllegalArgumentException unless exactly one type argument is passed, so
    // an empty array or two entries both fail, because types[0] below is the only source for T.
    require(types.size == 1) {
        "TypeVariable mismatch: Expecting 1 type for generic type variables [T], " +
            "but received ${types.size}"
    }
  }

  /**
   * The capacity 36 is the exact length of the result: 21 characters for the prefix, 14 for the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(")
      append("SingleEventDTO")
      append(')')
    }

  private val options: JsonReader.Options = JsonReader.Options.of("eventType", "eventTimestampMs",
      "dataVersion", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "eventType")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "eventTimestampMs")

  private val tAnyAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<SingleEventDTO<T>>? = null

  override fun fromJson(reader: JsonReader): SingleEventDTO<T> = reader.run {
      var eventType: String? = null
      var eventTimestampMs: Long? = null
      var dataVersion: String? = null
      var data: T? = null
      beginObject()
      while (hasNext()) {
        // selectName returns the index of the matched key in options, so 0 to 3 follow the order
        // of the names listed there; a repeated key overwrites the earlier value.
        when (selectName(options)) {
          0 -> eventType = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("eventType",
              "eventType", this)
          1 -> eventTimestampMs = longAdapter.fromJson(this) ?:
              throw Util.unexpectedNull("eventTimestampMs",
              "eventTimestampMs", this)
          // The same String adapter serves both eventType and dataVersion; an explicit JSON null
          // throws here at once, while an absent key is only caught after the loop.
          2 -> dataVersion = stringAdapter.fromJson(this) ?:
              throw Util.unexpectedNull("dataVersion",
              "dataVersion", this)
          // The error names the property data_ and the JSON key data.
          3 -> data = tAnyAdapter.fromJson(this) ?: throw Util.unexpectedNull("data_",
              "data", this)
          -1 -> {
            // Unknown name, skip it.
            skipName()
            skipValue()
          }
        }
      }
      endObject()
      SingleEventDTO(
          eventType = eventType ?: throw Util.missingProperty("eventType", "eventType", reader),
          eventTimestampMs = eventTimestampMs ?: throw Util.missingProperty("eventTimestampMs",
              "eventTimestampMs", reader),
          dataVersion = dataVersion ?: throw Util.missingProperty("dataVersion", "dataVersion",
              reader),
          data = data ?: throw Util.missingProperty("data_", "data", reader)
      )
    }

  override fun toJson(writer: JsonWriter, value_: SingleEventDTO<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("eventType")
      stringAdapter.toJson(writer, value_.eventType)
      name("eventTimestampMs")
      longAdapter.toJson(writer, value_.eventTimestampMs)
      name("dataVersion")
      stringAdapter.toJson(writer, value_.dataVersion)
      name("data")
      tAnyAdapter.toJson(writer, value_.data)
      endObject()
    }
  }
}
