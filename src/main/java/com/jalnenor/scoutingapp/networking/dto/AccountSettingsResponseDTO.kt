/*
 * Models account settings read from JSON, with defaults for most fields. The radar size is parsed
 * into a nullable backing field under the JSON name "radarSize", and a separate computed property
 * exposes it with a fallback.
 */
package com.jalnenor.scoutingapp.networking.dto

import com.jalnenor.scoutingapp.core.model.appupdate.AppUpdateInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only adsEnabled has no default, so the JSON must always supply it.
 */
@JsonClass(generateAdapter = true)
data class AccountSettingsResponseDTO(
    var components: List<String> = ArrayList(),
    var componentsWithCrops: List<String> = ArrayList(),
    var location: LocationDTO? = LocationDTO(),
    @Json(name = "radarSize")
    var _radarSize: RadarSizeDTO? = null,
    var cropTypes: List<String>? = null,
    var countryCode: String? = "",
    var subdivisionCode: String? = null,
    var termsAndConditions: TermsAndConditionsDTO = TermsAndConditionsDTO(false),
    val appUpdate: AppUpdateInfo? = null,
    val adsEnabled: Boolean,
    val notifications: List<AccountNotification> = emptyList(),
    val cropsSelected: Boolean? = null,
    val profession: String? = null,
    val countryDetectionExecuted: Boolean = true,
    val localNotificationsEnabled: Boolean = true
){
    /**
     * Computed on each read; a missing or null radarSize yields a new default RadarSizeDTO, never
     * null.
     */
    @Json(ignore = true)
    val radarSize: RadarSizeDTO
        get() = _radarSize ?: RadarSizeDTO()

}
