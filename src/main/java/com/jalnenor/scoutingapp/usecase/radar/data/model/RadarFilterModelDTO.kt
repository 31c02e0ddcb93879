/*
 * Wraps the geohash grid filter that RadarResponseModelDTO reads when mapping to domain.
 */
package com.jalnenor.scoutingapp.usecase.radar.data.model

data class RadarFilterModelDTO(val geoHashGrid: GeoHashGridDTO)
