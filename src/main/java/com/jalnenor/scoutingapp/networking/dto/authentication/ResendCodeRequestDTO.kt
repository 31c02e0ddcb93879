/*
 * Pairs a token with a phone string, both required and neither with a default.
 */
package com.jalnenor.scoutingapp.networking.dto.authentication

data class ResendCodeRequestDTO(
    val token: String,
    val phone: String
)
