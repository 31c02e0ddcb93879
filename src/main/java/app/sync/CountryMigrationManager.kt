/*
 * Decides whether the user's country needs migrating by comparing a freshly detected country code
 * with the profile's code. When they differ, it stores the matching supported country's code in
 * the migration repository. The stored code and done flag then drive isCountryMigrationRequired,
 * and setCountryMigrationAsDone sets the flag and resets the code.
 */
package app.sync

import app.country.SupportedCountryRepository
import app.factory.holder.AccountApi
import app.factory.session.CountryCode
import app.repository.UserSettings
import com.jalnenor.scoutingapp.usecase.selectcountry.model.SupportedCountry
import country.detection.api.CountryDetector
import country.detection.api.CountryDetector.DetectionStrategy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart

class CountryMigrationManager(
    private val countryMigrationRepository: CountryMigrationRepository,
    private val userSettingsRepository: UserSettings,
    private val countryDetector: CountryDetector,
    private val supportedCountryRepository: SupportedCountryRepository,
    private val restAccountClient: AccountApi
) {
    suspend fun invalidateCountryMigrationStatus() {
        // Detection and fetching run only while migration is pending.
        if (countryMigrationRepository.isMigrationDone) return
        val detected = countryDetector.detectCountryCode(DetectionStrategy.FullDetection)
        // A detected code equal to the profile's leaves nothing to migrate, so migration is closed
        // at once.
        if (userSettingsRepository.userProfile.code == detected.countryCode) {
            setCountryMigrationAsDone()
            return
        }

        // A forced remote refresh runs before the list is read, and only the first emitted list is
        // used.
        supportedCountryRepository.fetchCountries(forceRemoteAndDelete = true)
        val supportedCountries = supportedCountryRepository.observeCountries().firstOrNull()
        // If no supported country matches, the stored code stays as it was.
        supportedCountries?.firstOrNull { it.code.sameCode(detected.countryCode) }
            ?.let { countryMigrationRepository.countryCode = it.code }
    }

    fun observeDetectedCountry(): Flow<SupportedCountry> {
        return supportedCountryRepository.observeCountries()
            .onStart { supportedCountryRepository.fetchCountries(forceRemoteAndDelete = false) }
            .mapNotNull { supportedCountries ->
                // Fall back to the stored country code when the detected one is not supported
                supportedCountries.firstOrNull {
                    // Detection runs again for every emitted list.
                    it.code.sameCode(countryDetector.detectCountryCode(DetectionStrategy.FullDetection).countryCode)
                } ?: supportedCountries.firstOrNull { it.code == getCountryCode() }
                ?: throw NoSuchElementException("Detected country is not supported by the application")
            }
    }

    suspend fun setCountryMigrationAsDone() {
        if (!countryMigrationRepository.isMigrationDone) {
            countryMigrationRepository.isMigrationDone = true
            // The flag is set before the account call, so the call happens only on the first
            // completion.
            restAccountClient.detectCountry()
        }
        // The code is reset on every call, which makes isCountryMigrationRequired false.
        countryMigrationRepository.countryCode = CountryCode.defaultLazy()
    }

    fun getCountryCode() = countryMigrationRepository.countryCode

    fun isCountryMigrationRequired() =
        !countryMigrationRepository.isMigrationDone && getCountryCode() != CountryCode.defaultLazy()
}
