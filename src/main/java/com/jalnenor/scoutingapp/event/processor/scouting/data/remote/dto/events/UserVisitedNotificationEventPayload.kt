/*
 * Carries one notification identifier, read from and written under the JSON key NOTIFICATION_UUID.
 */
package com.jalnenor.scoutingapp.event.processor.scouting.data.remote.dto.events

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserVisitedNotificationEventPayload(
    @Json(name = "NOTIFICATION_UUID")
    val notificationUuid: String,
)
