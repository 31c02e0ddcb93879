/*
 * Sends a country code request to one of two sources, chosen by the detection strategy, and
 * returns that source's result unchanged.
 */
package app.factory.core

import app.factory.session.SourcedCountryCode
import country.detection.api.CountryDetector
import country.detection.api.CountryDetector.DetectionStrategy

class CompositeCountryDetector(
    private val limitedStrategy: LimitedCountryCodeSource,
    private val fullStrategy: FullCountryCodeSource,
) : CountryDetector {

    override suspend fun detectCountryCode(strategy: DetectionStrategy): SourcedCountryCode {

        // Because DetectionStrategy is sealed, this when needs no else branch; a new strategy will
        // not compile until it is mapped here.
        val countryDetectionStrategy = when (strategy) {
            DetectionStrategy.FullDetection -> fullStrategy
            DetectionStrategy.LimitedDetection -> limitedStrategy
        }
        return countryDetectionStrategy.getCountryCode()
    }
}
