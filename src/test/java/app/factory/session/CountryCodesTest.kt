/*
 * Checks that Country.fromCode upper-cases a code, splits off an optional region after the hyphen,
 * and counts the region in equality. It also checks that CountryCode.normalize and
 * CountrySubdivisionCode.parse throw IllegalArgumentException for codes outside the two-letter
 * pattern.
 */
package app.factory.session

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** The country (J3) chosen on the country and region screens travels as these codes. */
class CountryCodesTest {

    @Test
    fun aRegionCodeGivesTheCountryWithItsRegionAndAPlainCodeNone() {
        val bavaria = Country.fromCode("de-BY")
        assertEquals("DE", bavaria.code)
        assertEquals("DE-BY", bavaria.getDisplayName())
        assertEquals(Country.fromCode("DE-BY"), bavaria)

        val france = Country.fromCode("fr")
        assertEquals("FR", france.code)
        assertNull(france.subdivisionCode)
        assertEquals("FR", france.getDisplayName())
        assertEquals(false, france == Country.fromCode("FR-IDF"))
    }

    @Test
    fun codesOutsideTheFormatAreRefused() {
        // An empty code passes through unchanged instead of throwing.
        assertEquals("", CountryCode.normalize(""))
        assertThrows(IllegalArgumentException::class.java) { CountryCode.normalize("DEU") }
        assertThrows(IllegalArgumentException::class.java) { CountryCode.normalize("D1") }
        // Four letters after the hyphen are refused, while the two-letter BY is accepted in the
        // test above.
        assertThrows(IllegalArgumentException::class.java) { Country.fromCode("DE-BAYE") }
        assertThrows(IllegalArgumentException::class.java) { CountrySubdivisionCode.parse("DE") }
        assertThrows(IllegalArgumentException::class.java) { CountrySubdivisionCode.parse("-BY") }
    }
}
