/*
 * Reports a country code taken from the device locales. The locale list is read once, the
 * validator checks each locale's country, and the first non-blank result wins. If there is none,
 * the result is the empty default.
 */
package app.country4

import app.factory.session.CodeValidator
import component.util.emptyString
import locale.AndroidLocaleProvider
import java.util.Locale

/**
 * Attempt to fetch the country code from the device locale.
 */
class LocaleCountryCodeSource internal constructor(
    localeProvider: AndroidLocaleProvider,
    private val countryCodeValidator: CodeValidator
) : CountryCodeSource {
    /**
     * The provider is queried only on first access, and the list it returns is reused by later
     * calls.
     */
    private val localeList: List<Locale> by lazy { localeProvider.locales }
    /**
     * The name of the country code source.
     */
    override val name = "locale"

    override suspend fun getIsoCountryCode(): String {
        // Every locale is validated before the first non-blank code is picked, so an empty list
        // ends at the default.
        return localeList
            .map { locale -> validateCountryCode(locale.country) }
            .firstOrNull { countryCode -> !countryCode.isBlank() }
            ?: String.emptyString()
    }

    private fun validateCountryCode(countryCode: String) =
        if (countryCodeValidator.isValid(countryCode)) countryCode else String.emptyString()
}
