/*
 * One timestamped event with a version string and a flat string-to-string data payload.
 */
package com.jalnenor.scoutingapp.networking.dto.recommendations

data class RecommendationEventDTO(
    val eventType: String,
    val eventTimestampMs: Long,
    val dataVersion: String,
    val data: Map<String, String>,
)
