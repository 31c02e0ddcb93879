/*
 * Reacts to the subdivision-required notification in three steps: it refreshes the supported
 * countries, reads the first list they emit, and calls setAnalyticsEnabled(true) on the user
 * settings when the profile's country is in that list and has subdivisions. The companion
 * functions take the handler explicitly and reach its repositories through it. Nothing runs until
 * the returned Completable is subscribed.
 */
package app.account

import app.country.SupportedCountryRepository
import app.factory.session.CountryCode
import app.repository.UserSettings
import app.support.Logger
import com.jalnenor.scoutingapp.usecase.selectcountry.model.SupportedCountry
import javax.inject.Inject
import kotlinx.coroutines.rx2.asFlowable
import kotlinx.coroutines.rx2.rxCompletable
import io.reactivex.Completable
import io.reactivex.CompletableSource

class SubdivisionNotSetHandler @Inject constructor(
    private val userSettingsRepository: UserSettings,
    private val countriesRepository: SupportedCountryRepository
) {

    /**
     * fetchCountries must complete before observeCountries is subscribed. firstOrError takes one
     * list. An empty list is dropped by filter, so the Completable finishes without work. A stream
     * that ends without emitting becomes an error.
     */
    fun handle(): Completable {
        return rxCompletable {
            countriesRepository.fetchCountries(false)
        }
            .andThen(countriesRepository.observeCountries().asFlowable())
            .firstOrError()
            .filter { supportedCountries ->
                hasAnyCountry(supportedCountries)
            }
            .flatMapCompletable { supportedCountries ->
                buildCheck(this@SubdivisionNotSetHandler, supportedCountries)
            }
    }

    companion object {
        private fun hasAnyCountry(countries: List<SupportedCountry>): Boolean {
            return countries.any()
        }

        private fun buildCheck(handler: SubdivisionNotSetHandler, supportedCountries: List<SupportedCountry>): CompletableSource {
            return Completable.fromAction {
                enableSubdivisionsIfAvailable(handler, supportedCountries)
            }
        }

        private fun enableSubdivisionsIfAvailable(handler: SubdivisionNotSetHandler, supportedCountries: List<SupportedCountry>) {
            val userCountry = handler.userSettingsRepository.userProfile
            // sameCode compares each supported country's code with the profile's code. When
            // nothing matches, or the match lists no subdivisions, only a debug line is logged.
            val country = supportedCountries.firstOrNull { it.code.sameCode(userCountry.code) }
            if (country != null && !country.subdivisions.isEmpty()) {
                handler.userSettingsRepository.setAnalyticsEnabled(true)
            } else {
                Logger.debug(Logger.SETTINGS, "Country: $userCountry doesn't exist or has no subdivisions")
            }
        }
    }
}
