/*
 * Holds one radar marker as received and copies every field, in declaration order, into
 * RadarMarkerDomainModel; only algorithmType may be null.
 */
package com.jalnenor.scoutingapp.usecase.radar.data.model

import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarMarkerDomainModel

/**
 * Data transfer object for marker data.
 */
data class RadarMarkerResponseModelDTO(
    val geohash: String,
    val hits: Int,
    val type: String,
    val algorithmType: String?,
    val lat: Double,
    val lon: Double
) {

    fun toDomain() = RadarMarkerDomainModel(
        geohash, hits, type, algorithmType, lat, lon
    )
}
