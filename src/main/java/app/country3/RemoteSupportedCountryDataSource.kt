/*
 * Fetches the crop-type country list from the remote API on the IO dispatcher and converts each
 * entry to a SupportedCountry, dropping any entry the mapper turns into null.
 */
package app.country3

import app.factory.holder.AppDataApi
import com.jalnenor.scoutingapp.usecase.selectcountry.model.SupportedCountry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import country.mapping.CountryMapper

class RemoteSupportedCountryDataSource(
    private val client: AppDataApi,
    private val converter: CountryMapper
) {

    suspend fun getCountries(): List<SupportedCountry> = withContext(Dispatchers.IO) {
        client.getCropTypeCountries().mapNotNull { converter.toSupportedCountry(it) }
    }

}
