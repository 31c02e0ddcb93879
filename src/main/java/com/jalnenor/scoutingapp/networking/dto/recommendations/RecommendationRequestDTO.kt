/*
 * Request that pairs counted codes with a poiUUID; Gson serializes eppoCodes under the JSON key
 * threats.
 */
package com.jalnenor.scoutingapp.networking.dto.recommendations

import com.google.gson.annotations.SerializedName

data class RecommendationRequestDTO(
    @field:SerializedName("threats") val eppoCodes: List<EppoCodeWithCountDTO>,
    val poiUUID: String,
)
