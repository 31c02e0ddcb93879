/*
 * Converts a remote country record into a SupportedCountry. It returns null when the country code
 * fails validation and drops any subdivision whose code fails validation.
 */
package country.mapping

import app.factory.session.CountryCode
import app.factory.session.CountrySubdivisionCode
import com.jalnenor.scoutingapp.usecase.selectcountry.data.remote.dto.CountryDTO
import com.jalnenor.scoutingapp.usecase.selectcountry.model.SupportedCountry

class CountryMapper internal constructor(
    private val countryCodeValidator: CountryCode.CountryCodeValidator,
    private val subdivisionCodeValidator: CountrySubdivisionCode.CountrySubdivisionCodeValidator,
) {

    internal fun toSupportedCountry(countryDTO: CountryDTO): SupportedCountry? {
        if (!countryCodeValidator.isValid(countryDTO.code)) {
            return null
        }

        // Only subdivisions passing the validator are parsed. The result is collected into a set,
        // so entries that compare equal are kept once.
        val subdivisions = countryDTO.subdivisions
            .filter { subdivisionCodeValidator.isValid(it.code) }
            .map {
                SupportedCountry.Subdivision(
                    code = CountrySubdivisionCode.parse(it.code),
                    name = it.name
                )
            }.toSet()

        // The raw code was validated, but it is normalized before the country code is created.
        return SupportedCountry(
            code = CountryCode.create(CountryCode.normalize(countryDTO.code)),
            name = countryDTO.name,
            subdivisions = subdivisions,
        )
    }
}
