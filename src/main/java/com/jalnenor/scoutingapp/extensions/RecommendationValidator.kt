package com.jalnenor.scoutingapp.extensions

import com.jalnenor.scoutingapp.usecase.recommendations.model.EppoCodeWithCount
import com.jalnenor.scoutingapp.usecase.recommendations.model.ProductRecommendation
import app.factory.session.Country
import app.factory.session.CountryCode

/**
 * Validates the given recommendations.
 */
class RecommendationValidator(
) {

    /**
     * @return `true` if any of the [recommendations] is expired.
     * @param recommendations [ProductRecommendation]s to check.
     * @param currentTimeMillis current system time in milliseconds
     */
    fun hasExpiredRecommendation(
        recommendations: List<ProductRecommendation>,
        currentTimeMillis: Long
    ): Boolean = recommendations.any { it.isExpired(currentTimeMillis) }

    /**
     * @return `true` if all [recommendations] fit the [country].
     * @param recommendations [ProductRecommendation]s to check.
     * @param country the [Country] to match
     */
    fun allMatchCountry(
        recommendations: List<ProductRecommendation>,
        country: Country
    ): Boolean = recommendations.all {
        // Both codes must match; a null subdivisionCode on country needs a null subdivisionCode on
        // the recommendation. An empty list yields true.
        it.countryCode == CountryCode.asString(country.code) &&
                it.subdivisionCode == country.subdivisionCode?.toString()
    }

    /**
     * @return `true` if all [recommendations] fit the language specified by [activeLanguage].
     * @param recommendations [ProductRecommendation]s to check.
     * @param activeLanguage currently active language
     */
    fun allMatchLanguage(
        recommendations: List<ProductRecommendation>,
        activeLanguage: String
    ): Boolean = recommendations.all {
        // Exact, case-sensitive comparison; an empty list yields true.
        it.languageCode == activeLanguage
    }

    /**
     * @return `true` if all [recommendations] fit the [List] of target EPPO codes
     * defined by [eppoCodes].
     * @param recommendations [ProductRecommendation]s to check.
     * @param eppoCodes the [EppoCodeWithCount]s to match
     */
    fun allMatchEppoCodes(
        recommendations: List<ProductRecommendation>,
        eppoCodes: List<EppoCodeWithCount>
    ): Boolean = with(eppoCodes.sortedWith(EppoCodeComparator())) {
        // Both lists are sorted by eppoCode and compared with list equality, so input order
        // doesn't matter but lengths do. The sorts are stable, so two entries with the same
        // eppoCode listed in different orders fail.
        recommendations.all { it.targetEppoCodes.sortedWith(TargetEppoCodeComparator()) == this }
    }
}
