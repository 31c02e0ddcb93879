/*
 * Describes one marker by geohash, hit count, types and coordinates; id and mapAreaId default to
 * zero.
 */
package app.mapmarkers

import component.util.emptyString

data class MarkerEntity(
    val id: Long = 0L,
    val geohash: String,
    val hits: Int,
    val markerType: String,
    val algorithmType: String = String.emptyString(),
    val lat: Double,
    val lng: Double,
    val mapAreaId: Long = 0L,
)
