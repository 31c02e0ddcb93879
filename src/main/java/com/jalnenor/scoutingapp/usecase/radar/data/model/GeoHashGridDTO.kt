package com.jalnenor.scoutingapp.usecase.radar.data.model

import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.MapRange

/**
 * Of these grid fields, only maxRange and both diagonals reach the domain model.
 */
data class GeoHashGridDTO(
    val requestedRange: MapRange,
    val maxRange: MapRange,
    val minDiagonalInKms: Float,
    val maxDiagonalInKms: Float,
    val precision: Float
)
