/*
 * One provider recommendation with its link, an expiry timestamp in milliseconds, and country,
 * language and subdivision codes.
 */
package com.jalnenor.scoutingapp.networking.dto.recommendations

data class RecommendationDTO(
    val providerCode: String,
    val providerName: String,
    val providerLogoUrl: String,
    val url: String,
    val expirationTimestampMs: Long,
    val countryCode: String,
    val languageIsoCode: String,
    val subdivisionCode: String?,
    val label: LabelDTO?,
    val recommendationUuid: String?,
) {
    /**
     * Optional display text, where the headline and the body may each be null.
     */
    data class LabelDTO(
        val headline: String?,
        val body: String?,
    )
}
