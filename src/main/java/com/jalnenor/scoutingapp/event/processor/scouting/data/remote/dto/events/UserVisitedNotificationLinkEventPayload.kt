/*
 * Pairs a parent notification identifier with a link URL, under the JSON keys
 * LINK_PARENT_NOTIFICATION_UUID and NOTIFICATION_LINK_URL.
 */
package com.jalnenor.scoutingapp.event.processor.scouting.data.remote.dto.events

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserVisitedNotificationLinkEventPayload(
    @Json(name = "LINK_PARENT_NOTIFICATION_UUID")
    val notificationUuid: String,
    @Json(name = "NOTIFICATION_LINK_URL")
    val url: String,
)
