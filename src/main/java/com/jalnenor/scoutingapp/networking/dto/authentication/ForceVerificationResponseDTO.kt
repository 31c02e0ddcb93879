/*
 * Wraps one required uid string, with no defaults and no optional fields.
 */
package com.jalnenor.scoutingapp.networking.dto.authentication

data class ForceVerificationResponseDTO(
    val uid: String
)
