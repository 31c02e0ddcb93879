/*
 * Map center given by a geohash, whose location type is always ACTUAL.
 */
package com.jalnenor.scoutingapp.usecase.radar.domain.map.model

import com.jalnenor.scoutingapp.core.model.LocationType

data class GeoHashMapCenter(
    val geohash: String,
    override val zoom: Float? = null
) : MapCenter() {

    override val locationType = LocationType.ACTUAL
}
