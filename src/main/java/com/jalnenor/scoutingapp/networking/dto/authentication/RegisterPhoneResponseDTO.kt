/*
 * Holds a token string with resendAgainSec as a Long and attemptCount and expirationSec as Ints,
 * all required.
 */
package com.jalnenor.scoutingapp.networking.dto.authentication

data class RegisterPhoneResponseDTO(
    val token: String,
    val resendAgainSec: Long,
    val attemptCount: Int,
    val expirationSec: Int
)
