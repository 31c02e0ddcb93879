/*
 * Carries one recommendation identifier, read from and written under the JSON key
 * RECOMMENDATION_UUID.
 */
package com.jalnenor.scoutingapp.event.processor.scouting.data.remote.dto.events

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationVisitedEventPayload(
    @Json(name = "RECOMMENDATION_UUID")
    val recommendationUuid: String,
)
