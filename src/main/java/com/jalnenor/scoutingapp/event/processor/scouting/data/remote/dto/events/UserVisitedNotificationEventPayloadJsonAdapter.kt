/*
 * Reads and writes UserVisitedNotificationEventPayload as a JSON object whose one known key,
 * NOTIFICATION_UUID, maps to notificationUuid via Moshi's String adapter. Unknown keys are skipped
 * during reading, and the identifier must be present and non-null. Writing throws on a null
 * payload.
 */
package com.jalnenor.scoutingapp.event.processor.scouting.data.remote.dto.events

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

@Suppress("unused")
class UserVisitedNotificationEventPayloadJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserVisitedNotificationEventPayload>() {
  /**
   * 57 is the exact result length: 21 for the prefix, 35 for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(")
      append("UserVisitedNotificationEventPayload")
      append(')')
    }

  private val options: JsonReader.Options = JsonReader.Options.of("NOTIFICATION_UUID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "notificationUuid")

  override fun fromJson(reader: JsonReader): UserVisitedNotificationEventPayload = reader.run {
      var notificationUuid: String? = null
      beginObject()
      while (hasNext()) {
        // Only NOTIFICATION_UUID matches, at index 0; a JSON null there throws immediately, and if
        // the key repeats, the last value wins.
        when (selectName(options)) {
          0 -> notificationUuid = stringAdapter.fromJson(this) ?:
              throw Util.unexpectedNull("notificationUuid", "NOTIFICATION_UUID", this)
          -1 -> {
            // Unknown name, skip it.
            skipName()
            skipValue()
          }
        }
      }
      endObject()
      // If the key was absent, for example in {}, the still-null local throws a missing-property
      // error instead of building the object.
      UserVisitedNotificationEventPayload(
          notificationUuid = notificationUuid ?: throw
              Util.missingProperty("notificationUuid", "NOTIFICATION_UUID", reader)
      )
    }

  override fun toJson(writer: JsonWriter, value_: UserVisitedNotificationEventPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("NOTIFICATION_UUID")
      stringAdapter.toJson(writer, value_.notificationUuid)
      endObject()
    }
  }
}
