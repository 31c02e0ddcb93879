/*
 * Saves a chosen country and crop set to the account service, then refreshes the auth token. The
 * class keeps no state of its own. Each call runs its steps in a fixed order: the update request,
 * an optional sync enable, then the token refresh.
 */
package app.country2

import app.core.resources.SchedulerSource
import app.factory.holder.AccountApi
import app.factory.session.Country
import app.repository.AuthRepository
import com.jalnenor.scoutingapp.networking.dto.UpdateCountryAndCropsRequestDTO
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class CountryAndCropsChanger(
    private val accountClient: AccountApi,
    private val authRepository: AuthRepository,
    private val dispatcherProvider: SchedulerSource,
    private val countrySynchronizationCoordinator: SyncCoordinator,
) {
    /**
     * Steps run strictly in sequence, so if the update call throws, neither the sync enable nor
     * the token refresh happens. A null cropCodes is passed through unchanged as cropTypes.
     */
    internal suspend fun saveCountryAndCrops(
        country: Country,
        cropCodes: Set<String>?,
        countryChanged: Boolean,
    ) {
        val updateCountryAndCrops = UpdateCountryAndCropsRequestDTO(
            countryCode = country.code,
            subdivisionCode = country.subdivisionCode?.toString(),
            cropTypes = cropCodes,
        )
        withContext(dispatcherProvider.ioScheduler()) {
            accountClient.updateCountryAndCrops(
                body = updateCountryAndCrops,
            )
        }
        // Sync is enabled only after the update call has returned, and only when the caller
        // reports a country change.
        if (countryChanged) {
            countrySynchronizationCoordinator.enable()
        }
        withContext(dispatcherProvider.ioScheduler()) {
            // await suspends until the Rx refresh completes and rethrows any error it emits.
            authRepository.refreshAuthToken().await()
        }
    }
}
