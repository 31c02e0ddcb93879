/*
 * Latitude/longitude box set by its top-left and bottom-right corners, with containment tests for
 * points and whole ranges that also handle boxes crossing the antimeridian.
 */
package com.jalnenor.scoutingapp.usecase.radar.domain.map.model

data class MapRange(
    val topLeftCorner: MapRangePoint,
    val bottomRightCorner: MapRangePoint
) {

    fun containsPoint(point: MapRangePoint): Boolean =
        containsLatitude(point.lat, topLeftCorner.lat, bottomRightCorner.lat) &&
            containsLongitute(point.lon, topLeftCorner.lon, bottomRightCorner.lon)

    /**
     * Both corners of the other range must lie inside this one.
     */
    fun contains(other: MapRange): Boolean {
        return containsPoint(other.topLeftCorner) && containsPoint(other.bottomRightCorner)
    }

    /**
     * Both edges are inclusive, and an inverted range (bottom above top) contains no latitude.
     */
    fun containsLatitude(latitude: Double, top: Double, bottom: Double): Boolean {
        return bottom <= latitude && latitude <= top
    }

    fun containsLongitute(longitude: Double, left: Double, right: Double): Boolean {
        return when {
            // Equal edges count as empty, so even a longitude equal to the edge is rejected.
            left == right -> false
            left < right -> left <= longitude && longitude <= right
            // Range wraps around the antimeridian
            else -> (left <= longitude && longitude <= 180.0) ||
                (-180.0 <= longitude && longitude <= right)
        }
    }
}
