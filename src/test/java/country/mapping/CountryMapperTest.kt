/*
 * Checks CountryMapper.toSupportedCountry with the real code validators: a country whose code
 * fails validation maps to null, while subdivisions that fail are dropped one by one and leave
 * their country in place.
 */
package country.mapping

import app.factory.session.CountryCode
import app.factory.session.CountrySubdivisionCode
import com.jalnenor.scoutingapp.usecase.selectcountry.data.remote.dto.CountryDTO
import com.jalnenor.scoutingapp.usecase.selectcountry.data.remote.dto.SubdivisionDTO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The backend's country list (J3) becomes the supported countries through this mapper. */
class CountryMapperTest {
    private val mapper = CountryMapper(CountryCode.CountryCodeValidator, CountrySubdivisionCode.CountrySubdivisionCodeValidator)

    @Test
    fun aBadCountryIsDroppedAndABadRegionOnlyLeavesItsCountry() {
        // A three-letter code fails the country validator, so the whole country maps to null.
        assertNull(mapper.toSupportedCountry(CountryDTO("DEU", "Germany")))

        val germany = mapper.toSupportedCountry(
            CountryDTO("de", "Germany", setOf(SubdivisionDTO("Bavaria", "DE-BY"), SubdivisionDTO("Too long", "DE-BAYE")))
        )!!
        // The lowercase "de" is accepted and comes out as "DE".
        assertEquals("DE", germany.code.asString())
        // "DE-BAYE" fails the subdivision validator and is dropped; "DE-BY" stays with its name.
        assertEquals(listOf("DE-BY" to "Bavaria"), germany.subdivisions.map { it.code.toString() to it.name })
        assertEquals(true, germany.hasSubdivisions)

        val onlyBadRegions = mapper.toSupportedCountry(CountryDTO("US", "United States", setOf(SubdivisionDTO("?", "US-????"))))!!
        // With every subdivision dropped the country remains, but hasSubdivisions is false.
        assertEquals(false, onlyBadRegions.hasSubdivisions)
    }
}
