/*
 * Response body with one required reset flag, read through Moshi.
 */
package com.jalnenor.scoutingapp.networking.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TermsAndConditionsDTO(val reset: Boolean)
