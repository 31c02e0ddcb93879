/*
 * Passes country reads and writes straight through to the given CountryCache, adding no storage or
 * transformation of its own.
 */
package app.country.local

import com.jalnenor.scoutingapp.usecase.selectcountry.model.SupportedCountry
import kotlinx.coroutines.flow.Flow

class CountryRepository(
    private val cache: CountryCache
) {
    fun getCountries(): Flow<List<SupportedCountry>> =
        cache.getCountries()

    suspend fun saveCountries(data: List<SupportedCountry>) {
        cache.setCountries(data)
    }
}
