/*
 * Switches the user's country and refreshes the settings tied to it. updateCountry reads the crops
 * selected for the current country, clears all recommendations, saves the new country, then passes
 * the country and crop codes to the changer. If the changer fails with anything but cancellation,
 * the change is queued for upload instead. updateCountryRelatedValues fetches the default location
 * and measure units only while the shared SyncCoordinator is enabled, and disables it only after
 * both fetches return.
 */
package app.country2

import app.core.resources.SchedulerSource
import app.deviceinfo.DeviceInfoCallback
import app.factory.holder.AppDataApi
import app.factory.session.Country
import app.factory.session.CountryCode
import app.preferences.RecommendationRepository
import app.repository.UserSettings
import app.sync.CountryMigrationManager
import app.sync2.AccountUpdateQueueImpl
import app.support.Logger
import com.jalnenor.scoutingapp.crop.model.Crop
import com.jalnenor.scoutingapp.models.GeoCoordinate
import cropdata.CropRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import javax.inject.Provider

/** Country changes, together with the crops, recommendations and country related settings. */
class CountryManager(
    private val cropRepository: CropRepository,
    private val settingsClient: AppDataApi,
    private val userSettingsRepository: UserSettings,
    private val recommendationRepository: RecommendationRepository,
    private val deviceInfoService: DeviceInfoCallback,
    private val dispatcherProvider: SchedulerSource,
    private val uploadableSettingsRepository: AccountUpdateQueueImpl,
    private val countryAndCropsChanger: dagger.Lazy<CountryAndCropsChanger>,
    private val countrySynchronizationCoordinator: SyncCoordinator,
    private val countryMigrationManager: CountryMigrationManager
) {

    /**
     * Any failure to enqueue is logged and not rethrown, so updateCountry still marks the
     * migration done afterwards.
     */
    private suspend fun deferCountryUpdate(userCountry: Country, cropCodes: Set<String>) {
        runCatching {
            uploadableSettingsRepository.updateCountryAndCrops(userCountry, cropCodes).await()
        }.fold(
            onSuccess = {},
            onFailure = { error ->
                Logger.e(error, "Could not enqueue country update")
            }
        )
    }

    private suspend fun updateCountryDefaultLocation(country: Country) {
        // The backend call runs on the IO dispatcher, while the settings write below runs back on
        // the caller's context.
        val geoDto = withContext(dispatcherProvider.ioScheduler()) {
            settingsClient.getDefaultLocation(country.code)
        }
        userSettingsRepository.lastGeoLocation = (
            GeoCoordinate(
                latitude = geoDto.latitude,
                longitude = geoDto.longitude
            )
        )
    }

    private suspend fun updateMeasureUnits(country: Country) {
        val measureUnitsDto = withContext(dispatcherProvider.ioScheduler()) {
            settingsClient.getMeasureUnits(country.code)
        }
        userSettingsRepository.setMeasureUnits(measureUnitsDto)
    }

    /** Changes the country without passing any crop codes. */
    suspend fun changeCountryAndCrops(country: Country) {
        // Passes null rather than an empty set as the crops, leaving their handling to
        // saveCountryAndCrops.
        countryAndCropsChanger.get().saveCountryAndCrops(country, null, countryChanged = true)
    }

    /** Switches to the given country, carrying over the crops selected for the current one. */
    suspend fun updateCountry(country: Country) {
        val currentCountry = userSettingsRepository.country
        // Switching to the already selected country deletes no recommendations and changes
        // nothing but the country check, which the user has answered.
        if (currentCountry == country) {
            countryMigrationManager.setCountryMigrationAsDone()
            return
        }
        // Crops are read before saveCountry so they belong to the old country, and first() takes
        // only the current emission.
        val userCrops = cropRepository.observeSelectedCropsForCountry(CountryCode.create(currentCountry.code)).first()
        // A null crop list becomes an empty set, so the changer and queue never receive null here.
        val userCropCodes = userCrops?.map(Crop::code)?.toSet().orEmpty()
        withContext(dispatcherProvider.ioScheduler()) {
            // All recommendations are removed, not just those of the old country, before the new
            // country is saved.
            recommendationRepository.deleteAll()
        }
        userSettingsRepository.saveCountry(country)
        try {
            countryAndCropsChanger.get().saveCountryAndCrops(country, userCropCodes, countryChanged = true)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            Logger.d(error)
            // The same codes are queued so the change can still be uploaded after the direct save
            // failed.
            deferCountryUpdate(country, userCropCodes)
        }
        countryMigrationManager.setCountryMigrationAsDone()
        deviceInfoService.onDeviceInfoCleared()
    }

    /** Updates country related values from backend: default geo location and measure units. */
    suspend fun updateCountryRelatedValues(country: Country) {
        // When the coordinator is disabled, nothing is fetched or written.
        if (!countrySynchronizationCoordinator.isEnabled) return
        updateCountryDefaultLocation(country)
        updateMeasureUnits(country)
        // This line is reached only if both fetches succeed, so a throwing fetch leaves the
        // coordinator enabled.
        countrySynchronizationCoordinator.disable()
    }
}
