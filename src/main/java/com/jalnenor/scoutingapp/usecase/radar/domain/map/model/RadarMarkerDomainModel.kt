package com.jalnenor.scoutingapp.usecase.radar.domain.map.model

/**
 * Class to represent a marker coming from Radar.
 */
data class RadarMarkerDomainModel(
    val geohash: String,
    val hits: Int,
    val type: String,
    val algorithmType: String?,
    val lat: Double,
    val lon: Double
)
