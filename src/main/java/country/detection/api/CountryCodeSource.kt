/*
 * Contract for a suspending supplier of a SourcedCountryCode.
 */
package country.detection.api

import app.factory.session.SourcedCountryCode

interface CountryCodeSource {
    suspend fun getCountryCode(): SourcedCountryCode
}
