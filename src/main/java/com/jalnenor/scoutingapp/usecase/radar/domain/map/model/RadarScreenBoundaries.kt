/*
 * Holds a map rectangle as two corners and converts it to and from a bbox(...) string ordered
 * tlLon, brLat, brLon, tlLat, so toString output parses back through fromString. Lazy min/max
 * bounds normalise the corners for the center, containment and distance helpers.
 */
package com.jalnenor.scoutingapp.usecase.radar.domain.map.model

import android.location.Location
import com.rallevia.core.MapPos
import com.rallevia.projections.Projection
import radar.map.model.Coordinates
import java.util.Locale
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

data class RadarScreenBoundaries(
    val tlLon: Double,
    val tlLat: Double,
    val brLon: Double,
    val brLat: Double
) {

    companion object {
        private const val FORMAT = "bbox(%f,%f,%f,%f)"

        fun fromString(boundaries: String?): RadarScreenBoundaries? {
            // Splitting on the prefix, the commas and the closing parenthesis leaves an empty
            // piece first. So "bbox(1,2,3,4)" yields indices 1 to 4 as tlLon, brLat, brLon, tlLat.
            return boundaries?.split("bbox\\(|,|\\)".toRegex())?.let { list ->
                try {
                    RadarScreenBoundaries(
                        tlLon = list[1].toDouble(),
                        tlLat = list[4].toDouble(),
                        brLon = list[3].toDouble(),
                        brLat = list[2].toDouble()
                    )
                } catch (ex: Exception) {
                    // A missing or non-numeric piece throws, and the error is printed and null
                    // returned. A null input also gives null.
                    ex.printStackTrace()
                    null
                }
            }
        }

        fun fromString(projection: Projection, boundaries: String): RadarScreenBoundaries? {
            return fromString(boundaries)?.let {
                // The parsed corners are in projection units and are converted with toWgs84. Then
                // x is read as latitude and y as longitude.
                val minPos = projection.toWgs84(MapPos(it.minLat, it.minLon))
                val maxPos = projection.toWgs84(MapPos(it.maxLat, it.maxLon))
                RadarScreenBoundaries(
                    tlLon = minPos.y,
                    tlLat = maxPos.x,
                    brLon = maxPos.y,
                    brLat = minPos.x
                )
            }
        }
    }

    /**
     * Corners may arrive in either order, so these normalise them; each is computed once, on first
     * access.
     */
    val minLon by lazy { min(tlLon, brLon) }
    val maxLon by lazy { max(tlLon, brLon) }
    val minLat by lazy { min(tlLat, brLat) }
    val maxLat by lazy { max(tlLat, brLat) }

    val center by lazy { Coordinates((maxLat + minLat) / 2, (maxLon + minLon) / 2) }
    val centerMapPos by lazy { MapPos(center.latitude, center.longitude) }
    /**
     * Locale.US keeps a dot as the decimal separator, because a comma would add pieces to the
     * split in fromString.
     */
    val cartoBbox by lazy { String.format(Locale.US, FORMAT, tlLon, brLat, brLon, tlLat) }

    /**
     * Plane distance in kilometres between the top-left and bottom-right corners.
     */
    fun calculateDiameterKms(): Float {
        val start = Location("start")
        start.latitude = tlLat
        start.longitude = tlLon
        val end = Location("end")
        end.latitude = brLat
        end.longitude = brLon
        return planeDistance(start, end)
    }

    /**
     * Equirectangular approximation of the distance in kilometres between two points.
     */
    fun planeDistance(locationA: Location, locationB: Location): Float {
        val bigR = 6371000.0 //metres
        // Example: one degree of longitude at the equator gives x = 0.01745 radians and y = 0, so
        // about 111.2 km.
        val x =
            (locationA.longitude - locationB.longitude) * (PI / 180) * cos((locationA.latitude + locationB.latitude) / 2 * (PI / 180))
        val y = (locationA.latitude - locationB.latitude) * (PI / 180)
        return (sqrt(x * x + y * y) * bigR / 1000).toFloat()
    }

    fun contains(boundaries: RadarScreenBoundaries): Boolean {
        // Both corners of the other box must fall inside this one, bounds included, so equal boxes
        // contain each other.
        return minLat <= boundaries.minLat && boundaries.minLat <= maxLat
                && minLon <= boundaries.minLon && boundaries.minLon <= maxLon
                && minLat <= boundaries.maxLat && boundaries.maxLat <= maxLat
                && minLon <= boundaries.maxLon && boundaries.maxLon <= maxLon
    }

    override fun toString(): String {
        return cartoBbox
    }
}
