/*
 * Keeps the country list in memory: setCountries replaces the whole list and getCountries exposes
 * a read-only flow of it.
 */
package app.country.local

import com.jalnenor.scoutingapp.usecase.selectcountry.model.SupportedCountry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class CountryCache {
    /**
     * Starts empty, so readers see an empty list until the first setCountries call.
     */
    private val countries: MutableStateFlow<List<SupportedCountry>> =
        MutableStateFlow(emptyList())

    suspend fun setCountries(data: List<SupportedCountry>) {
        countries.emit(data)
    }

    fun getCountries(): Flow<List<SupportedCountry>> =
        countries.asStateFlow()
}
