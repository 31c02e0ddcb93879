package app.factory.session

import app.core.resources.ResourceProvider
import component.util.emptyString
import java.util.Locale
import locale.LocaleProvider

/**
 * Utility class responsible for resolving human-readable names from country and subdivision codes.
 *
 * This class handles localization by:
 * - Using [Locale] for country names and string resources for subdivision names.
 * - Falling back to English if localization fails.
 * - Falling back to an empty string if no localized or English names are found.
 */
class CountryFormatter(
    private val localeProvider: LocaleProvider,
    private val resourceProvider: ResourceProvider,
) {

    /**
     * Returns the localized country name for a given ISO 3166-1 alpha-2 [code].
     *
     * First tries using the user's current locale, then falls back to English,
     * and finally returns an empty string if no name is found.
     *
     * @param code The ISO country code.
     * @return The localized display name of the country, or a fallback.
     */
    fun getCountryName(code: String): String {
        val nationalLocale = Locale("", CountryCode.asString(code))

        return nationalLocale.getDisplayCountry(localeProvider.locale)
            .orFallback(code) { nationalLocale.getDisplayCountry(Locale.ENGLISH) }
            .orFallback(code) { "" }
    }

    /**
     * Returns the localized name for the subdivision represented by [code].
     *
     * If no subdivision name is found, returns an empty string.
     *
     * @param code The ISO 3166-2 subdivision code to resolve.
     * @return A human-readable subdivision name, or an empty string if unavailable.
     */
    fun getSubdivisionName(code: CountrySubdivisionCode): String {
        val resourceName = code.toString()
            .replace('-', '_')
            .uppercase()
            .let { "subdivision_code_$it" }

        val localized = resourceProvider.getStringByName(resourceName)

        return if (localized == resourceName) String.emptyString() else localized
    }

    /**
     * Builds the full display name of a [Country], including subdivision if available.
     *
     * If a subdivision is present, it will prepend it in the format:
     * "Subdivision, Country"
     *
     * @return A full localized country string, optionally including subdivision detail.
     */
    fun getFullName(country: Country): String {
        val countryName = getCountryName(code = country.code)
        val subdivisionName = country.subdivisionCode?.let { getSubdivisionName(it) }
            ?: String.emptyString()

        return if (subdivisionName.isNotBlank()) {
            "$subdivisionName, $countryName"
        } else {
            countryName
        }
    }

    private fun String.orFallback(code: String, fallback: () -> String): String {
        return if (this.isEmpty() || this == CountryCode.asString(code)) fallback() else this
    }
}
