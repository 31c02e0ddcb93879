/*
 * Pairs a required registration token with a verification flag that is true when no value is
 * passed.
 */
package com.jalnenor.scoutingapp.networking.dto.authentication

data class ForceVerificationRequestDTO(
    val regToken: String,
    val isVerified: Boolean = true
)
