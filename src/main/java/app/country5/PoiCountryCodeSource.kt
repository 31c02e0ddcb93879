/*
 * Guesses the ISO country code by reverse-geocoding the locations of up to ten recent photo
 * buckets and taking the valid code that occurs most often. It returns an empty string when the
 * geocoder is unavailable, when fewer than three usable coordinates exist, or when no lookup
 * yields a valid code. Coordinates are looked up one after another, and only the first code each
 * lookup returns is counted. Repository and geocoding failures are logged and treated as missing
 * data, while cancellation is rethrown so the coroutine still stops.
 */
package app.country5

import app.core.resources.mapAllNonNull2
import app.country4.CountryCodeSource
import app.factory.session.CodeValidator
import app.geocoding.GeocodingService
import app.repository.PhotoRepository
import timber.log.Timber
import com.jalnenor.scoutingapp.db.entities.PhotoBucket
import com.jalnenor.scoutingapp.models.GeoCoordinate
import component.util.emptyString
import java.io.IOException
import java.util.concurrent.CancellationException

class PoiCountryCodeSource(
  private val photoBucketsRepository: PhotoRepository,
  private val geocodingService: GeocodingService,
  private val countryCodeValidator: CodeValidator,
) : CountryCodeSource {

  override suspend fun getIsoCountryCode(): String {
    if(!geocodingService.isGeocoderAvailable()) {
      return String.emptyString()
    }

    val latLonPairs = getPois()
      .mapNotNull { it.location }
      .mapNotNull(::toLatLonPair)

    // The threshold counts coordinates, not successful lookups, so three coordinates whose lookups
    // all fail still give an empty result.
    if(latLonPairs.size < 3) {
      return String.emptyString()
    }

    // Most frequent valid country code among the POI locations
    val countryCode = latLonPairs.map { (lat, lon) ->
      getCountryCodeFromLocation(lat, lon)
    }
      .filterNotNull()
      .filter { countryCodeValidator.isValid(it) }
      .groupingBy { it }
      .eachCount()
      .maxByOrNull { (_, count) -> count }
      ?.key ?: String.emptyString()

    // Ties go to the code counted first: for lookups DE, FR, FR, DE the result is DE.
    return countryCode
  }

  /**
   * A null result here makes the mapNotNull in getIsoCountryCode drop that location.
   */
  private fun toLatLonPair(location: GeoCoordinate): Pair<Double, Double>? {
    return mapAllNonNull2(location.latitude.value, location.longitude.value, ::Pair)
  }

  private suspend fun getCountryCodeFromLocation(lat: Double, lon: Double): String? {
    return try {
      geocodingService.getCountryCodesFromLocation(lat, lon)
        .firstOrNull()
    } catch (e: IOException) {
      Timber.w(e, "Could not perform reverse geocoding")
      null
    } catch (e: CancellationException) {
      // Rethrown before the generic catch below, which would otherwise log and swallow
      // cancellation.
      throw e
    } catch (e: Exception) {
      Timber.e(e, "Could not perform reverse geocoding")
      null
    }
  }

  private suspend fun getPois(): List<PhotoBucket> {
    return try {
      photoBucketsRepository.fetchRecentPhotoBuckets(MAX_POI_COUNT).orEmpty()
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      Timber.e(e, "Could not fetch POIs")
      listOf()
    }
  }

  override val name = "poi"

  companion object {
    /**
     * Caps both the number of buckets fetched and the number of geocoding calls per request.
     */
    private const val MAX_POI_COUNT = 10
  }
}
