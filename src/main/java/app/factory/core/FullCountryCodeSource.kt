/*
 * Resolves a country code by asking six sources in a fixed priority order and returning the first
 * non-empty answer. When none gives one, it falls back to a default. The source list is built
 * once, on first use, and is reused on every later call.
 */
package app.factory.core

import app.country4.CountryCodeSource as CountrySource
import app.country4.LocaleCountryCodeSource
import app.country4.LocationCountryCodeSource
import app.country4.MobileNetworkCountryCodeSource
import app.country4.SimCountryCodeSource
import app.country5.PhoneNumberCountrySource
import app.country5.PoiCountryCodeSource
import app.factory.session.SourcedCountryCode
import country.detection.api.CountryCodeSource

class FullCountryCodeSource(
    private val poiSource: PoiCountryCodeSource,
    private val locationSource: LocationCountryCodeSource,
    private val phoneNumberSource: PhoneNumberCountrySource,
    private val simSource: SimCountryCodeSource,
    private val networkSource: MobileNetworkCountryCodeSource,
    private val localeSource: LocaleCountryCodeSource
) : CountryCodeSource {

    /**
     * List order sets priority: poiSource and phoneNumberSource are tried first, locationSource
     * comes after SIM and network, and locale is last.
     */
    private fun sources(): List<CountrySource> =
        listOf(
            poiSource,
            phoneNumberSource,
            simSource,
            networkSource,
            locationSource,
            localeSource
        )

    private val sourcesLazy by lazy { sources() }

    override suspend fun getCountryCode(): SourcedCountryCode {

        // First source that yields a non-empty country code wins
        sourcesLazy.forEach { source ->
            val c = SourcedCountryCode.fromSource(source)
            if (!c.countryCode.isEmpty()) return c
        }

        // Reached only when every one of the six sources yields an empty code.
        return SourcedCountryCode.getDefault()
    }

}
