/*
 * Carries the single jwt string returned from an account merge.
 */
package com.jalnenor.scoutingapp.networking.dto

data class MergeAccountResponseDTO(
    val jwt: String,
)
