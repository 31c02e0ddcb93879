/*
 * Sealed base of map centers, each giving a nullable location type and zoom.
 */
package com.jalnenor.scoutingapp.usecase.radar.domain.map.model

import com.jalnenor.scoutingapp.core.model.LocationType

sealed class MapCenter {
    abstract val locationType: LocationType?
    abstract val zoom: Float?
}
