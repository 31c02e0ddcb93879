/*
 * Reads and writes RecommendationVisitedEventPayload as a one-key JSON object, mapping
 * RECOMMENDATION_UUID to recommendationUuid through Moshi's String adapter. Reading tolerates
 * extra keys in any position, but requires the identifier to be present and non-null; writing
 * rejects a null payload.
 */
package com.jalnenor.scoutingapp.event.processor.scouting.data.remote.dto.events

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

@Suppress("unused")
class RecommendationVisitedEventPayloadJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecommendationVisitedEventPayload>() {
  /**
   * 55 is the exact result length: 21 for the prefix, 33 for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(")
      append("RecommendationVisitedEventPayload")
      append(')')
    }

  private val options: JsonReader.Options = JsonReader.Options.of("RECOMMENDATION_UUID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "recommendationUuid")

  override fun fromJson(reader: JsonReader): RecommendationVisitedEventPayload = reader.run {
      var recommendationUuid: String? = null
      beginObject()
      while (hasNext()) {
        // Index 0 is RECOMMENDATION_UUID, the only option; for {"x":1,"RECOMMENDATION_UUID":"a"}
        // the key x gives -1 and both its name and value are skipped.
        when (selectName(options)) {
          0 -> recommendationUuid = stringAdapter.fromJson(this) ?:
              throw Util.unexpectedNull("recommendationUuid", "RECOMMENDATION_UUID", this)
          -1 -> {
            // Unknown name, skip it.
            skipName()
            skipValue()
          }
        }
      }
      endObject()
      // A key that never appeared leaves the local null, which throws JsonDataException naming
      // both the property and the JSON key.
      RecommendationVisitedEventPayload(
          recommendationUuid = recommendationUuid ?: throw
              Util.missingProperty("recommendationUuid", "RECOMMENDATION_UUID", reader)
      )
    }

  override fun toJson(writer: JsonWriter, value_: RecommendationVisitedEventPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("RECOMMENDATION_UUID")
      stringAdapter.toJson(writer, value_.recommendationUuid)
      endObject()
    }
  }
}
