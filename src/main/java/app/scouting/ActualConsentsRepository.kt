/*
 * Keeps user consents in step between the account and app-data backends and the local consents
 * table. Remote reads go through fetchConsents or getConsentsForCountry. Both drop disabled and
 * unknown-category entries before building a MultiConsentsDomainModel. saveConsents turns a model
 * into entities and upserts them. Local reads come from the DAO, either as a live Flowable of all
 * consents or a one-shot Single of enabled ones, and single flags are toggled in place by type.
 */
package app.scouting

import app.core.resources.SchedulerSource
import app.factory.holder.AccountApi
import app.factory.holder.AppDataApi
import app.factory.session.CountryCode
import app.repository.ConsentsRepository
import app.repository.UserSettings
import com.jalnenor.scoutingapp.db.dao.ConsentsDao
import com.jalnenor.scoutingapp.networking.dto.ConsentsListRequestDTO
import com.jalnenor.scoutingapp.networking.dto.ConsentsListResponseDTO
import com.jalnenor.scoutingapp.networking.dto.SingleConsentResponseDTO
import com.jalnenor.scoutingapp.usecase.consents.model.MultiConsentsDomainModel
import com.jalnenor.scoutingapp.usecase.consents.model.entities.ConsentEntity
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class ActualConsentsRepository(
    private val consentsDao: ConsentsDao,
    private val accountClient: AccountApi,
    private val restSettingsClient: AppDataApi,
    private val userSettingsRepository: UserSettings,
    private val dispatcherProvider: SchedulerSource,
) : ConsentsRepository {

    override fun saveConsents(consents: MultiConsentsDomainModel): Completable {
        // Each domain consent becomes one entity, so an empty consents list yields an empty entity
        // list for the DAO.
        val entities = consents.consentsList.map {
            ConsentEntity.createFrom(it)
        }
        return consentsDao.insertOrUpdateAll(entities)
    }

    override fun acceptAllConsents(): Completable {
        // Accepting all means storing whatever the backend currently returns for the profile's
        // country. The save runs only on a successful fetch, so nothing is written if the fetch
        // fails.
        return fetchConsents().flatMapCompletable {
            saveConsents(it)
        }
    }

    override fun getConsentsForCountry(country: String): Single<MultiConsentsDomainModel?> {

        // Unlike fetchConsents, this reads from the app-data client with an explicit country, then
        // applies the same filtering.
        return restSettingsClient.getConsentsList(country)
            .map { filterEnabledConsents(it) }
            .map(MultiConsentsDomainModel::create)
    }

    override fun observeConsents(): Flowable<MultiConsentsDomainModel?> {
        // Each emission of the consents table is rebuilt into a domain model, so subscribers see
        // every later save, update or delete.
        return consentsDao.getAllConsents()
            .map { entities -> MultiConsentsDomainModel.create(entities) }
    }

    override fun clearConsents() {
        consentsDao.deleteAll()
    }

    /**
     * Suspending wrapper over fetchConsents with the given code: it awaits the Single and returns
     * its model, or throws its error.
     */
    override suspend fun fetchConsentsByCode(countryCode: String): MultiConsentsDomainModel = withContext(dispatcherProvider.ioScheduler()) {
        fetchConsents(country = countryCode).await()
    }

    override fun fetchConsents(country: String?): Single<MultiConsentsDomainModel> {
        // A null country falls back to the country in the user profile, read when subscribed (a
        // settings refresh earlier in the same chain may have just set it).
        return Single.defer { accountClient.getConsents(country ?: userSettingsRepository.userProfile.code) }
            .map { filterEnabledConsents(it) }
            .map(MultiConsentsDomainModel::create)
    }

    override fun updateConsents(consents: MultiConsentsDomainModel): Completable {
        return accountClient.updateConsents(ConsentsListRequestDTO(consents.consentsList))
    }

    private fun filterEnabledConsents(consents: ConsentsListResponseDTO): List<SingleConsentResponseDTO> =
        consents.consents.filter { it.isEnabled && !it.category.isUnknown() }

    override fun loadCachedConsents(): Single<MultiConsentsDomainModel?> {
        // Unlike observeConsents, this emits once and only the enabled rows.
        return consentsDao.getAllEnabledConsents()
            .map { entities -> MultiConsentsDomainModel.create(entities) }
    }

    override fun setConsentGiven(type: String, given: Boolean) {
        consentsDao.updateConsentAcceptance(type, given)
    }

}
