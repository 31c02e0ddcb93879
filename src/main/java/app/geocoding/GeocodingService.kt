package app.geocoding

import android.content.Context
import android.location.Address
import android.location.Geocoder
import app.core.resources.SchedulerSource
import kotlinx.coroutines.withContext

class GeocodingService(
    private val context: Context,
    private val dispatcherProvider: SchedulerSource,
) {
    /**
     * Android Geocoder
     */
    private val geocoder by lazy { Geocoder(context) }

    /**
     * Checks if the geocoding service is available.
     *
     * @return True if geocoding is available, false otherwise
     */
    fun isGeocoderAvailable(): Boolean {
        return Geocoder.isPresent()
    }

    /**
     * Gets country codes from geolocation coordinates.
     *
     * @param latitude The latitude coordinate
     * @param longitude The longitude coordinate
     * @param maxResults Maximum number of results to return
     * @return List of country codes, sorted by frequency (most frequent first)
     */
    suspend fun getCountryCodesFromLocation(latitude: Double, longitude: Double, maxResults: Int = 2): List<String> =
        getFromLocation(latitude, longitude, maxResults)
            .mapNotNull { it.countryCode }
            .groupingBy { it }
            .eachCount()
            .entries
            .sortedWith(EntryValueComparator())
            .map { it.key }

    private class EntryValueComparator : Comparator<Map.Entry<String, Int>> {
        /**
         * The operands are swapped so higher counts sort first. The stable sort keeps ties in map
         * order.
         */
        override fun compare(o1: Map.Entry<String, Int>, o2: Map.Entry<String, Int>): Int {
            return compareValues(o2.value, o1.value)
        }
    }

    /**
     * Performs reverse geocoding to get address information from coordinates.
     *
     * @param latitude The latitude coordinate
     * @param longitude The longitude coordinate
     * @param maxResults Maximum number of results to return
     * @return List of address information
     */
    private suspend fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        withContext(dispatcherProvider.ioScheduler()) {
            /*move to IO thread because of sync call*/
            geocoder.getFromLocation(latitude, longitude, maxResults)
        } ?: emptyList()

    companion object
}
