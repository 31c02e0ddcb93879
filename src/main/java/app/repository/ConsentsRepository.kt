package app.repository

import com.jalnenor.scoutingapp.usecase.consents.model.MultiConsentsDomainModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * fetchConsents accepts a null country by default, whereas fetchConsentsByCode suspends and
 * requires a code.
 */
interface ConsentsRepository {

    /*** Fetches consents
     * @param country - specifies the country for which the consents are fetched
     * @return domain model of the fetched consents
     */
    fun fetchConsents(country: String? = null): Single<MultiConsentsDomainModel>

    /***Saves consents
     * @param consents - domain model of consents to be saved
     */
    fun saveConsents(consents: MultiConsentsDomainModel): Completable

    /*** Loads cached consents
     * @return domain model of the cached consents
     */
    fun loadCachedConsents(): Single<MultiConsentsDomainModel?>

    /***Updates consents
     * @param consents - the consent domain model to be updated
     */
    fun updateConsents(consents: MultiConsentsDomainModel): Completable

    /*** Fetches consents
     * @param countryCode - specifies the country code for which the consents are fetched
     * @return returns domain model of the fetched consents
     */
    suspend fun fetchConsentsByCode(countryCode: String): MultiConsentsDomainModel

    /**
     * Unlike fetchConsents, the result here may be null when no consents exist.
     */
    fun getConsentsForCountry(country: String): Single<MultiConsentsDomainModel?>

    /*** updates specific consent */
    fun setConsentGiven(type: String, given: Boolean)

    /**
     * Emits nullable values, so subscribers must handle the absence of consents.
     */
    fun observeConsents(): Flowable<MultiConsentsDomainModel?>

    /***Updates all consents as accepted*/
    fun acceptAllConsents(): Completable

    /***clears current consent info*/
    fun clearConsents()
}
