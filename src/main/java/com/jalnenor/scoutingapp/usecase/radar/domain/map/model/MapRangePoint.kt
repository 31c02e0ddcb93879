/*
 * Latitude/longitude pair used for MapRange corners and containment tests.
 */
package com.jalnenor.scoutingapp.usecase.radar.domain.map.model

data class MapRangePoint(
    val lat: Double,
    val lon: Double
)
