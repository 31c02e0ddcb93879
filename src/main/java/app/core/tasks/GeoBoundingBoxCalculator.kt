/*
 * Computes a padded bounding box around the locations of arbitrary items. A caller-supplied
 * function extracts each item's coordinate, findExtremes tracks the smallest and largest latitude
 * and longitude, and toBoundingBox widens and rounds these into a CartoBoundingBox. The result is
 * null when no complete set of extremes can be formed.
 */
package app.core.tasks

import com.jalnenor.scouting.computervision.extensions.roundToDecimalPlaces
import com.jalnenor.scoutingapp.models.CartoBoundingBox
import com.jalnenor.scoutingapp.models.GeoCoordinate

object GeoBoundingBoxCalculator {

    fun calculateBoundingBox(
        items: List<Any>,
        retrieveGeoLocation: (Any) -> GeoCoordinate?
    ): CartoBoundingBox? =
        findExtremes(items, retrieveGeoLocation)?.toBoundingBox()

    private fun findExtremes(
        items: List<Any>,
        retrieveGeoLocation: (Any) -> GeoCoordinate?
    ): OutermostCoordinates? {
        var maxLatitude: Double? = null
        var maxLongitude: Double? = null
        var minLatitude: Double? = null
        var minLongitude: Double? = null

        // Latitude and longitude are tracked separately, so an item with only one value still
        // widens that axis. Items whose location is null are skipped.
        items.forEach { item ->
            val location = retrieveGeoLocation(item)
            location?.run {
                latitude.value?.apply {
                    val bucketLatitudeInDbl = toDouble()
                    minLatitude = pickMinLatitude(minLatitude, bucketLatitudeInDbl)
                    maxLatitude = pickMaxLatitude(maxLatitude, bucketLatitudeInDbl)
                }

                longitude.value?.apply {
                    val bucketLongitudeInDbl = toDouble()
                    minLongitude = pickMinLongitude(minLongitude, bucketLongitudeInDbl)
                    maxLongitude = pickMaxLongitude(maxLongitude, bucketLongitudeInDbl)
                }
            }
        }

        // All four bounds are required. An empty list, or items lacking every latitude or every
        // longitude, give null, and the bounds may come from different items.
        return if (minLatitude != null && maxLatitude != null && minLongitude != null && maxLongitude != null) {
            OutermostCoordinates(minLatitude!!, maxLatitude!!, minLongitude!!, maxLongitude!!)
        } else null
    }

    /**
     * Null means no value has been seen yet, so the first one is taken. After that a value
     * replaces the current one only when it is strictly smaller. The other three pickers follow
     * this pattern with their own comparison.
     */
    private fun pickMinLatitude(minLatitude: Double?, bucketLatitude: Double): Double? {
        var minLatitudeRet: Double? = minLatitude

        if (minLatitudeRet == null) {
            minLatitudeRet = bucketLatitude
        } else if (minLatitudeRet > bucketLatitude) {
            minLatitudeRet = bucketLatitude
        }
        return minLatitudeRet
    }

    private fun pickMaxLatitude(maxLatitude: Double?, bucketLatitude: Double): Double? {
        var maxLatitudeRet: Double? = maxLatitude

        if (maxLatitudeRet == null) {
            maxLatitudeRet = bucketLatitude
        } else if (maxLatitudeRet < bucketLatitude) {
            maxLatitudeRet = bucketLatitude
        }
        return maxLatitudeRet
    }

    private fun pickMinLongitude(minLongitude: Double?, bucketLongitude: Double): Double? {
        var minLongitudeRet: Double? = minLongitude

        if (minLongitudeRet == null) {
            minLongitudeRet = bucketLongitude
        } else if (minLongitudeRet > bucketLongitude) {
            minLongitudeRet = bucketLongitude
        }

        return minLongitudeRet
    }

    private fun pickMaxLongitude(maxLongitude: Double?, bucketLongitude: Double): Double? {
        var maxLongitudeRet: Double? = maxLongitude

        if (maxLongitudeRet == null) {
            maxLongitudeRet = bucketLongitude
        } else if (maxLongitudeRet < bucketLongitude) {
            maxLongitudeRet = bucketLongitude
        }

        return maxLongitudeRet
    }

    private fun OutermostCoordinates.toBoundingBox(): CartoBoundingBox {
        // Each side is pushed outward by 0.005 and rounded to three decimals, so latitudes 48.1
        // and 48.2 become about 48.095 and 48.205.
        val calcValue = .005

        val minLatitude = (minLat - calcValue).roundToDecimalPlaces(3)
        val minLongitude = (minLong - calcValue).roundToDecimalPlaces(3)
        val maxLatitude = (maxLat + calcValue).roundToDecimalPlaces(3)
        val maxLongitude = (maxLong + calcValue).roundToDecimalPlaces(3)

        // Arguments go in longitude pair first, then latitude pair, and must stay in step with the
        // CartoBoundingBox constructor's order.
        return CartoBoundingBox(minLongitude, maxLongitude, minLatitude, maxLatitude)
    }

    /**
     * Raw extremes before padding; findExtremes builds it only when all four values are non-null.
     */
    private data class OutermostCoordinates(
        val minLat: Double,
        val maxLat: Double,
        val minLong: Double,
        val maxLong: Double
    )
}
