/*
 * Pairs a token with a code string, and both must be supplied.
 */
package com.jalnenor.scoutingapp.networking.dto.authentication

data class VerifySmsCodeRequestDTO(
    val token: String,
    val code: String
)
