/*
 * Reads and writes UserVisitedNotificationLinkEventPayload as a JSON object with two string keys,
 * LINK_PARENT_NOTIFICATION_UUID and NOTIFICATION_LINK_URL. One Moshi String adapter handles both
 * values. Reading collects them in either order, skips unknown keys and builds the object only
 * once both are known and non-null. Writing rejects a null payload.
 */
package com.jalnenor.scoutingapp.event.processor.scouting.data.remote.dto.events

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

@Suppress("unused")
class UserVisitedNotificationLinkEventPayloadJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserVisitedNotificationLinkEventPayload>() {
  /**
   * 61 is the exact result length: 21 for the prefix, 39 for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(")
      append("UserVisitedNotificationLinkEventPayload")
      append(')')
    }

  private val options: JsonReader.Options = JsonReader.Options.of("LINK_PARENT_NOTIFICATION_UUID",
      "NOTIFICATION_LINK_URL")

  /**
   * This single String adapter is reused for url as well as notificationUuid.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "notificationUuid")

  override fun fromJson(reader: JsonReader): UserVisitedNotificationLinkEventPayload = reader.run {
      var notificationUuid: String? = null
      var url: String? = null
      beginObject()
      while (hasNext()) {
        // Indices follow the options list: 0 is the parent identifier, 1 is the URL, and -1 means
        // any other key.
        when (selectName(options)) {
          0 -> notificationUuid = stringAdapter.fromJson(this) ?:
              throw Util.unexpectedNull("notificationUuid", "LINK_PARENT_NOTIFICATION_UUID", this)
          1 -> url = stringAdapter.fromJson(this) ?:
              throw Util.unexpectedNull("url", "NOTIFICATION_LINK_URL", this)
          -1 -> {
            // Unknown name, skip it.
            skipName()
            skipValue()
          }
        }
      }
      endObject()
      // Each field is checked on its own, so {"NOTIFICATION_LINK_URL":"u"} fails on the missing
      // parent identifier even though the URL is set.
      UserVisitedNotificationLinkEventPayload(
          notificationUuid = notificationUuid ?: throw
              Util.missingProperty("notificationUuid", "LINK_PARENT_NOTIFICATION_UUID", reader),
          url = url ?: throw Util.missingProperty("url", "NOTIFICATION_LINK_URL", reader)
      )
    }

  override fun toJson(writer: JsonWriter, value_: UserVisitedNotificationLinkEventPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      // Keys are written in a fixed order, parent identifier first, whatever order they were read
      // in.
      name("LINK_PARENT_NOTIFICATION_UUID")
      stringAdapter.toJson(writer, value_.notificationUuid)
      name("NOTIFICATION_LINK_URL")
      stringAdapter.toJson(writer, value_.url)
      endObject()
    }
  }
}
