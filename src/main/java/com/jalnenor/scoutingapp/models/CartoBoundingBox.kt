/*
 * Bounding box that converts between WGS84 degrees, projected map bounds and the text form
 * "bbox(minLon,minLat,maxLon,maxLat)". fromMapBounds turns projected bounds into degrees, while
 * fromString parses the text and then projects it back. Both factories keep the projected
 * MapBounds in bounds. toString writes the values in the same order the parser reads them.
 */
package com.jalnenor.scoutingapp.models

import com.rallevia.core.MapBounds
import com.rallevia.core.MapPos
import com.rallevia.projections.Projection
import java.util.Locale

class CartoBoundingBox(minLon: Double, maxLon: Double, minLat: Double, maxLat: Double) :
    BoundingBox(minLon, maxLon, minLat, maxLat) {
    /**
     * Projected bounds; null unless one of the factories below sets it.
     */
    var bounds: MapBounds? = null

    /**
     * Midpoint in degrees: lon 5..15 and lat 46..54 give (10, 50).
     */
    val center: MapPos
        get() = MapPos((maxLon + minLon) / 2.0, (maxLat + minLat) / 2.0)

    override fun toString(): String {
        return String.format(
            Locale.US,
            identifier + minLon + "," + minLat + "," + maxLon + "," + maxLat + ")",
            null
        )
    }

    companion object {
        private const val identifier = "bbox("

        fun fromMapBounds(projection: Projection, bounds: MapBounds): CartoBoundingBox {
            val min = MapPos(bounds.min.x, bounds.min.y)
            val max = MapPos(bounds.max.x, bounds.max.y)
            val mapMin = projection.toWgs84(min)
            val mapMax = projection.toWgs84(max)

            val boundingBox = CartoBoundingBox(
                mapMin.x,
                mapMax.x,
                mapMin.y,
                mapMax.y
            )
            boundingBox.bounds = MapBounds(min, max)

            return boundingBox
        }

        fun fromString(projection: Projection, string: String): CartoBoundingBox {
            val coordinateValuesStrings = fromString(string)

            // fromLatLong takes latitude first, so each corner pairs its lat with its lon.
            val min = projection.fromLatLong(coordinateValuesStrings.minLat, coordinateValuesStrings.minLon)
            val max = projection.fromLatLong(coordinateValuesStrings.maxLat, coordinateValuesStrings.maxLon)

            coordinateValuesStrings.bounds = MapBounds(min, max)

            return coordinateValuesStrings
        }

        /**
         * "bbox(5.320530,46.430188,16.404798,54.413334)"
         */
        fun fromString(string: String): CartoBoundingBox {
            // For "bbox(5.3,46.4,16.4,54.4)" the split gives four parts. The prefix is stripped
            // from part 0 and ")" from part 3. The constructor takes the lon pair before the lat
            // pair, hence the 0, 2, 1, 3 order: minLon 5.3, maxLon 16.4, minLat 46.4, maxLat 54.4.
            // Fewer than four parts throws.
            val values = string.split(",")

            return CartoBoundingBox(
                values[0].replace(identifier, "").toDouble(),
                values[2].toDouble(),
                values[1].toDouble(),
                values[3].replace(")", "").toDouble()
            )
        }
    }
}
