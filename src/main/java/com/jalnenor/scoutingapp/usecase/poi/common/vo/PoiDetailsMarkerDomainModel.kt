/*
 * Holds a Component together with a GeoCoordinate as one immutable value with data-class equality.
 */
package com.jalnenor.scoutingapp.usecase.poi.common.vo

import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.models.GeoCoordinate

data class PoiDetailsMarkerDomainModel(
        val component: Component,
        val geoCoordinate: GeoCoordinate
)
