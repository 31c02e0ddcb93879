package com.jalnenor.scoutingapp.extensions

import app.factory.session.Country
import com.jalnenor.scoutingapp.usecase.recommendations.model.EppoCodeWithCount
import com.jalnenor.scoutingapp.usecase.recommendations.model.ProductRecommendation
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** When stored product recommendations still serve a result (else the result's view model fetches them anew). */
class RecommendationValidatorTest {
    private val validator = RecommendationValidator()

    /** A recommendation is still valid at its expiry instant and expired a millisecond later; one expired one spoils the list. */
    @Test
    fun expiryIsStrictAndOneExpiredRecommendationCounts() {
        val list = listOf(recommendation(expires = 2_000), recommendation(expires = 1_000))
        assertFalse(validator.hasExpiredRecommendation(list, 1_000))
        assertTrue(validator.hasExpiredRecommendation(list, 1_001))
        assertFalse(validator.hasExpiredRecommendation(emptyList(), Long.MAX_VALUE))
    }

    /** The targeted threats match in any order, but only with the same counts and no threat more or less. */
    @Test
    fun eppoCodesMatchInAnyOrderButWithTheirCounts() {
        val stored = listOf(recommendation(targets = listOf(EppoCodeWithCount("GALAP", 2), EppoCodeWithCount("CIRAR", 1))))
        assertTrue(validator.allMatchEppoCodes(stored, listOf(EppoCodeWithCount("CIRAR", 1), EppoCodeWithCount("GALAP", 2))))
        assertFalse(validator.allMatchEppoCodes(stored, listOf(EppoCodeWithCount("CIRAR", 1), EppoCodeWithCount("GALAP", 3))))
        assertFalse(validator.allMatchEppoCodes(stored, listOf(EppoCodeWithCount("GALAP", 2))))
    }

    /** A recommendation fits the user's country (as a whole: none made for one of its regions) and exactly the app's language. */
    @Test
    fun countryAndLanguageMustFitExactly() {
        val france = Country.fromCode("FR")
        assertTrue(validator.allMatchCountry(listOf(recommendation()), france))
        assertFalse(validator.allMatchCountry(listOf(recommendation(), recommendation(country = "DE")), france))
        assertFalse(validator.allMatchCountry(listOf(recommendation(subdivision = "FR-BRE")), france))
        assertTrue(validator.allMatchLanguage(listOf(recommendation()), "fr"))
        assertFalse(validator.allMatchLanguage(listOf(recommendation()), "FR"))
    }

    private fun recommendation(
        expires: Long = Long.MAX_VALUE, country: String = "FR", subdivision: String? = null,
        targets: List<EppoCodeWithCount> = emptyList(),
    ) = ProductRecommendation(1, "shop", "Crop protection shop", "", "https://shop", expires, country, subdivision, "fr",
        targets, "Products", "", "uuid", false)
}
