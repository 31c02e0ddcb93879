/*
 * Request body that sets the country, an optional subdivision and crop types.
 */
package com.jalnenor.scoutingapp.networking.dto

data class UpdateCountryAndCropsRequestDTO(
    val countryCode: String,
    val subdivisionCode: String?,
    val cropTypes: Set<String>?,
)
