/*
 * Resolves a country code from SIM, mobile network and locale sources only, in that order, and
 * returns the first non-empty result or a default.
 */
package app.factory.core

import app.country4.CountryCodeSource as CountrySource
import app.country4.LocaleCountryCodeSource
import app.country4.MobileNetworkCountryCodeSource
import app.country4.SimCountryCodeSource
import app.factory.session.SourcedCountryCode
import country.detection.api.CountryCodeSource

class LimitedCountryCodeSource(
    private val simSource: SimCountryCodeSource,
    private val networkSource: MobileNetworkCountryCodeSource,
    private val localeSource: LocaleCountryCodeSource
) : CountryCodeSource {

    private fun sources(): List<CountrySource> =
        listOf(
            simSource,
            networkSource,
            localeSource
        )
    /**
     * Built once on first access, so all later calls share the same three-element list.
     */
    private val sourcesLazy by lazy { sources() }

    override suspend fun getCountryCode(): SourcedCountryCode {

        // First source that yields a non-empty country code wins
        sourcesLazy.forEach { source ->
            val c = SourcedCountryCode.fromSource(source)
            if (!c.countryCode.isEmpty()) return c
        }

        // Returned when SIM, network and locale all give empty codes.
        return SourcedCountryCode.getDefault()
    }
}
