/*
 * Passes latitude and longitude values to mapAllNonNull2, which builds Coordinates that carry the
 * locationType.
 */
package com.jalnenor.scoutingapp.extensions

import app.core.resources.mapAllNonNull2
import com.jalnenor.scoutingapp.models.GeoCoordinate
import radar.map.model.Coordinates

fun GeoCoordinate.toGeoPoint() = mapAllNonNull2(latitude.value, longitude.value) { lat, long ->
    Coordinates(lat, long, locationType)
}
