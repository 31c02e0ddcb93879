package app.country4

import app.factory.session.CodeValidator
import app.context.di.CountryCodeSource as TelephonyDataProvider
import component.util.emptyString

/**
 * Attempt to fetch the country code from the SIM card info.
 */
class SimCountryCodeSource internal constructor(
    private val telephonyDataProvider: TelephonyDataProvider,
    private val countryCodeValidator: CodeValidator
) : CountryCodeSource {

    /**
     * The name of the country code source.
     */
    override val name = "sim"

    /**
     * An invalid SIM country is reported as an empty string, the same as "not found".
     */
    override suspend fun getIsoCountryCode(): String {
        val countryCode = telephonyDataProvider.simCountry
        if (countryCodeValidator.isValid(countryCode)) {
            return countryCode
        }
        return String.emptyString()
    }
}
