package app.core.tasks

import android.location.Location
import com.jalnenor.scoutingapp.db.entities.PhotoBucket
import com.jalnenor.scoutingapp.models.BoundingBox
import com.jalnenor.scoutingapp.models.CartoBoundingBox
import com.jalnenor.scoutingapp.models.GeoCoordinate
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarScreenBoundaries

object BoundingBoxCalculator {

    /**
     * Only the first element is type-checked. An empty list or a non-PhotoBucket first element
     * gives null.
     */
    fun boundingBoxFromBuckets(buckets: List<*>) =
        buckets.takeIf { it.isNotEmpty() && it[0] is PhotoBucket }?.let {
            @Suppress("UNCHECKED_CAST") (GeoBoundingBoxCalculator.calculateBoundingBox(
                it as List<PhotoBucket>,
                BucketLocationMapper
            )
        )
    }

    fun calculateZoomLevel(
        diameter: Double,
        latitude: Double,
        deviceWidthInPx: Int,
        mapWidthInPx: Int
    ): Double {
        // Zoom is log2(√2 · 4.0075004E7 · cos(lat) / metersPerPixel). At latitude 0 with 56,674 m
        // per pixel this is log2(1000), about 9.97.
        val metersPerPixel = diameter * deviceWidthInPx / mapWidthInPx
        // 4.0075004E7 is the Earth's circumference in meters
        return kotlin.math.log10(
            kotlin.math.sqrt(2.0) * 4.0075004E7 * kotlin.math.cos(Math.toRadians(latitude)) / metersPerPixel
        ) / kotlin.math.log10(2.0)
    }

    /**
     * The !! asserts that a one-point list always yields a box; without a location it throws.
     */
    fun boundingBoxAround(fallbackLocation: GeoCoordinate?) =
        GeoBoundingBoxCalculator.calculateBoundingBox(listOfNotNull(fallbackLocation), GeoCoordinateIdentity)!!

    /**
     * Calculates and returns a new expanded boundaries
     * @param boundaries is a [RadarScreenBoundaries] to be expanded
     * @param distanceInMeters is used to calculate how much to expand the input boundaries
     */
    fun expandBoundaries(
        boundaries: RadarScreenBoundaries,
        distanceInMeters: Int
    ):RadarScreenBoundaries {
        // 1000 m gives about 0.00898°, added to the top and subtracted from the bottom.
        val degreeLatitudePerMeter = distanceInMeters * 8.983155684775478e-06
        val newTopLeftLatitude = boundaries.tlLat + degreeLatitudePerMeter
        val newBottomRightLatitude = boundaries.brLat - degreeLatitudePerMeter
        // Each longitude shift is divided by the cosine of that corner's own latitude.
        val newTopLeftLongitude = boundaries.tlLon - (degreeLatitudePerMeter / kotlin.math.cos(boundaries.tlLat * (Math.PI / 180)))
        val newBottomRightLongitude = boundaries.brLon + (degreeLatitudePerMeter / kotlin.math.cos(boundaries.brLat * (Math.PI / 180)))

        return RadarScreenBoundaries(newTopLeftLongitude, newTopLeftLatitude, newBottomRightLongitude, newBottomRightLatitude)
    }

    /**
     * Checks if the estimated area of the supplied bounding box is within 2500 square kilometers.
     *
     * The area is estimated from the distance along the minimum longitude and the
     * distance along the minimum latitude, both in kilometers.
     *
     * @param bbox The input [BoundingBox] containing the minimum and maximum latitudes and longitudes.
     * @return Returns `true` if the estimated area is less than or equal to 2500 square kilometers,
     *         otherwise returns `false`.
     */
    fun isWithinAreaLimit(bbox: BoundingBox): Boolean {
        val width = distanceMeters(bbox.minLat, bbox.minLon, bbox.maxLat, bbox.minLon) / 1000.0

        val height = distanceMeters(bbox.minLat, bbox.minLon, bbox.minLat, bbox.maxLon) / 1000.0

        val area = width*height

        // For example, 40 km by 60 km gives 2400 and passes. Exactly 2500 also passes.
        return area <= 2500.0
    }

    private fun distanceMeters(startLat: Double, startLng: Double, endLat: Double, endLng: Double): Double {
        val out = FloatArray(3)
        // The result is written into out[0]. A length of 3 also receives the initial and final
        // bearings.
        Location.distanceBetween(startLat, startLng, endLat, endLng, out)
        return out[0].toDouble()
    }


    fun isBboxStringWithinLimit(bboxString: String): Boolean = isWithinAreaLimit(CartoBoundingBox.fromString(bboxString))
}
