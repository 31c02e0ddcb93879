/*
 * Serves supported countries from local storage. Callers observe the local flow, and
 * fetchCountries fills that flow from the remote source when the local data is empty or a refresh
 * is forced.
 */
package app.country

import app.country.local.CountryRepository
import app.country3.RemoteSupportedCountryDataSource
import com.jalnenor.scoutingapp.usecase.selectcountry.model.SupportedCountry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class SupportedCountryRepository(
    private val remoteCountryDataSource: RemoteSupportedCountryDataSource,
    private val localCountryDataSource: CountryRepository
) {

    /**
     * Only the first emission of the local flow is read, even when a remote fetch is forced.
     */
    suspend fun fetchCountries(forceRemoteAndDelete: Boolean) {
        val countries = localCountryDataSource.getCountries().first()

        // If the remote call throws, saveCountries is never reached and the exception goes to the
        // caller.
        if (countries.isNullOrEmpty() || forceRemoteAndDelete) {
            val remoteCountries = remoteCountryDataSource.getCountries()

            localCountryDataSource.saveCountries(remoteCountries)
        }
    }

    fun observeCountries(): Flow<List<SupportedCountry>> {
        return localCountryDataSource.getCountries()
    }
}
