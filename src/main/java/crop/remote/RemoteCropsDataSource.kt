/*
 * Fetches a country's crops from the remote settings API and converts them to domain sets, and
 * saves a crop selection through a changer. Both fetch methods pass the country code through
 * CountryCode.asString before the request. They then run on the computation dispatcher and return
 * sets, so repeated entries collapse.
 */
package crop.remote

import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.crop.data.remote.dto.CropDTO
import com.jalnenor.scoutingapp.crop.model.ComponentCrop
import com.jalnenor.scoutingapp.crop.model.Crop
import app.core.resources.SchedulerSource
import app.factory.holder.AppDataApi
import app.factory.session.Country
import app.factory.session.CountryCode
import app.country2.CountryAndCropsChanger
import javax.inject.Provider
import kotlinx.coroutines.withContext

class RemoteCropsDataSource(
    private val restSettingsClient: AppDataApi,
    private val cropDtoConverter: CropDtoConverter,
    private val cropsPerComponentDtoConverter: CropsPerComponentDtoConverter,
    private val dispatcherProvider: SchedulerSource,
    private val countryAndCropsChanger: Provider<CountryAndCropsChanger>
) {

    suspend fun updateCropsForCountry(country: Country, selectedCrops: Collection<Crop>) {
        val cropCodes = selectedCrops.map { it.code }.toSet()
        // Only the crop codes are passed on, and the Provider is resolved on each call rather than
        // at construction.
        countryAndCropsChanger.get().saveCountryAndCrops(country, cropCodes, false)
    }

    suspend fun getCropsForCountry(countryCode: String): Set<Crop> {
        return withContext(dispatcherProvider.computationScheduler()) {
            val lowercasedCountryCode = CountryCode.asString(countryCode)

            val crops: List<CropDTO> = restSettingsClient.getCropTypes(lowercasedCountryCode)
                .distinctBy { it.code }
            crops.map { cropDtoConverter.convert(it) }.toSet()
        }
    }

    suspend fun getCropsPerComponent(countryCode: String, component: Component? = null): Set<ComponentCrop> {
        return withContext(dispatcherProvider.computationScheduler()) {
            val lowercasedCountryCode = CountryCode.asString(countryCode)
            restSettingsClient
                .getMergedCrops(lowercasedCountryCode, component?.value)
                .flatMap {
                    cropsPerComponentDtoConverter.convert(it)
                }
                .toSet()
        }
    }
}
