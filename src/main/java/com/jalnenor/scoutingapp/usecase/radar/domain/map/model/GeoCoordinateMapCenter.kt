/*
 * Map center at an explicit latitude and longitude, with optional location type and zoom.
 */
package com.jalnenor.scoutingapp.usecase.radar.domain.map.model

import com.jalnenor.scoutingapp.core.model.LocationType

data class GeoCoordinateMapCenter(
    val latitude: Double,
    val longitude: Double,
    override val locationType: LocationType? = null,
    override val zoom: Float? = null,
    val centerMode: CenterMode = CenterMode.CenterOfMap
) : MapCenter() {

    /**
     * Two stateless variants; centerMode uses CenterOfMap when none is given.
     */
    sealed class CenterMode {
        object CenterOfMap : CenterMode()
        object CenterOfViewport : CenterMode()
    }
}
