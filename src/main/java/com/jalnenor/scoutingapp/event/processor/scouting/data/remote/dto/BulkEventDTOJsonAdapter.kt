/*
 * Reads and writes BulkEventDTO JSON with Moshi, covering the keys eventType, eventTimestampMs,
 * dataVersion and bulkData. Construction takes Moshi and the single resolved type argument for T,
 * and it builds the String, Long and T adapters once. fromJson collects fields in any order into
 * nullable locals, then constructs the DTO without passing type, so type always takes its default
 * from data. toJson writes the same four keys in a fixed order and never writes type.
 */
package com.jalnenor.scoutingapp.event.processor.scouting.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.lang.reflect.Type

class BulkEventDTOJsonAdapter<T : Any>(
   moshi: Moshi,
   types: Array<Type>
) : JsonAdapter<BulkEventDTO<T>>() {

   init {
      // Moshi supplies one Type per generic parameter, and BulkEventDTO has only T, so any other
      // count fails at construction.
      require(types.size == 1) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }
   }

   /**
    * The position of each name here is the index that selectName returns, from 0 for eventType to
    * 3 for bulkData.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("eventType", "eventTimestampMs", "dataVersion", "bulkData")
   private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "eventType")
   private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "eventTimestampMs")
   private
   /**
    * Built from types[0], the concrete argument for T, so the bulkData value decodes into that
    * type.
    */
   val tAnyAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "data")

   @Volatile
   private var constructorRef: Constructor<BulkEventDTO<T>>? = null

   override fun toString(): String {
      return "GeneratedJsonAdapter(BulkEventDTO)"
   }

   override fun fromJson(reader: JsonReader): BulkEventDTO<T> {
      reader.beginObject()
      var eventType: String? = null
      var eventTimestampMs: Long? = null
      var dataVersion: String? = null
      var data_: T?
      @Suppress("UNCHECKED_CAST") data_ = null
      // A repeated key overwrites the earlier value, because each match just reassigns its local.
      while(reader.hasNext()) {
         // -1 marks a key outside options; the key and its value are both skipped, so unknown
         // fields are tolerated.
         when (reader.selectName(options)) {
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
            0 -> { // eventType
               // An explicit JSON null throws here, while an absent key is only caught after the
               // loop.
               eventType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType", "eventType", reader)
            }
            1 -> { // eventTimestampMs
               eventTimestampMs = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventTimestampMs",
                  "eventTimestampMs", reader)
            }
            2 -> { // dataVersion
               dataVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataVersion", "dataVersion",
                  reader)
            }
            3 -> { // data_
               data_ = tAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "bulkData", reader)
            }
         }
      }
      reader.endObject()
      // Missing keys are reported only after the whole object is consumed. type is not passed, so
      // it is derived from the decoded data.
      return BulkEventDTO<T>(
         eventType = eventType ?: throw Util.missingProperty("eventType", "eventType", reader),
         eventTimestampMs = eventTimestampMs ?: throw Util.missingProperty("eventTimestampMs", "eventTimestampMs", reader),
         dataVersion = dataVersion ?: throw Util.missingProperty("dataVersion", "dataVersion", reader),
         data = data_ ?: throw Util.missingProperty("data_", "bulkData", reader)
      )
   }

   override fun toJson(writer: JsonWriter, value_: BulkEventDTO<T>?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("eventType")
      stringAdapter.toJson(writer, value_.eventType)
      writer.name("eventTimestampMs")
      longAdapter.toJson(writer, value_.eventTimestampMs)
      writer.name("dataVersion")
      stringAdapter.toJson(writer, value_.dataVersion)
      // The data property goes out under bulkData, which matches the @Json name on BulkEventDTO.
      writer.name("bulkData")
      tAnyAdapter.toJson(writer, value_.data)
      writer.endObject()
   }
}
