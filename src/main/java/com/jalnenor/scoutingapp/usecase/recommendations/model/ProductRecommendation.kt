package com.jalnenor.scoutingapp.usecase.recommendations.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
/**
 * @property id the id of the recommendation
 * @property providerCode the code of the provider
 * @property providerName the name of the provider
 * @property providerLogoUrl the URL of the provider logo
 * @property url the URL of the recommendation
 * @property expirationTimestamp the date the recommendation expires as UTC millis
 * @property countryCode the country the recommendation is available for
 * @property subdivisionCode the subdivision the recommendation is available for
 * @property languageCode the language of the recommendation
 * @property targetEppoCodes the EPPO codes to target
 * @property labelHeadline the title of the recommendation
 * @property labelBody the label text of the recommendation
 * @property recommendationUuid the UUID of the recommendation
 * @property seen whether the recommendation has been seen
 */
data class ProductRecommendation(
    val id: Long,
    val providerCode: String,
    val providerName: String,
    val providerLogoUrl: String,
    val url: String,
    val expirationTimestamp: Long,
    val countryCode: String,
    val subdivisionCode: String?,
    val languageCode: String,
    val targetEppoCodes: List<EppoCodeWithCount>,
    val labelHeadline: String,
    val labelBody: String,
    val recommendationUuid: String,
    val seen: Boolean
) : Parcelable {
    /**
     * Strict comparison: the expiry instant itself still counts as valid. With expirationTimestamp
     * 1000, a current time of 1000 gives false and 1001 gives true.
     */
    fun isExpired(currentTimeMillis: Long) = this.expirationTimestamp < currentTimeMillis
}
