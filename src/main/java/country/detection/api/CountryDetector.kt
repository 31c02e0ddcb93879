/*
 * Contract for getting a country code by strategy; the sealed DetectionStrategy offers either full
 * or limited detection.
 */
package country.detection.api

import app.factory.session.SourcedCountryCode

interface CountryDetector {
    sealed class DetectionStrategy{
        object FullDetection : DetectionStrategy()
        object LimitedDetection : DetectionStrategy()
    }
    suspend fun detectCountryCode(strategy: DetectionStrategy): SourcedCountryCode
}
