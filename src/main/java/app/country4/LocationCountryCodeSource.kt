/*
 * Derives a country code from the device position. It waits up to 1500 ms for the first location,
 * reverse geocodes that location's coordinates and validates the first code returned. A timeout,
 * stream error, missing location, geocoding exception, empty geocoding result or rejected code all
 * give the empty default.
 */
package app.country4

import app.factory.session.CodeValidator
import app.filter.LocationProvider
import app.geocoding.GeocodingService
import app.support.Logger
import component.util.emptyString
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.rx2.awaitSingleOrNull

/**
 * Attempt to fetch the country code by fetching the current location and then
 * reverse geocoding the coordinates.
 */
class LocationCountryCodeSource internal constructor(
    private val locationProvider: LocationProvider,
    private val geocodingService: GeocodingService,
    private val countryCodeValidator: CodeValidator
) : CountryCodeSource {

    /**
     * The name of the country code source.
     */
    override val name = "location"

    override suspend fun getIsoCountryCode(): String {
        // onErrorComplete turns a timeout or stream error into completion, so awaitSingleOrNull
        // yields null and the early return runs instead of throwing.
        val location = locationProvider.locations
            .timeout(1500, TimeUnit.MILLISECONDS)
            .firstElement()
            .onErrorComplete()
            .awaitSingleOrNull() ?: return String.emptyString()
        val countryCode = getCountryCodeFromLocation(location.latitude, location.longitude)
        return if (countryCodeValidator.isValid(countryCode)) countryCode else String.emptyString()
    }

    private suspend fun getCountryCodeFromLocation(lat: Double, lon: Double): String =
        try {
            geocodingService.getCountryCodesFromLocation(lat, lon).firstOrNull()
        } catch (e: IOException) {
            // I/O failures are logged as warnings and other exceptions as errors; both become null
            // and then the empty default.
            Logger.warn(e, "Could not perform reverse geocoding")
            null
        } catch (e: Exception) {
            Logger.error(e, "Could not perform reverse geocoding")
            null
        } ?: String.emptyString()
}
