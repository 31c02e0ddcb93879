package com.jalnenor.scoutingapp.networking.dto.recommendations

import kt.c_2

/**
 * The field: use-site target applies the annotation to the Java backing field of eppoCodes.
 */
data class RecommendationRequestDTO(
    @field:c_2("threats") val eppoCodes: List<EppoCodeWithCountDTO>,
    val poiUUID: String,
)
