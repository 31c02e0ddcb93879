/*
 * Wraps one required jwt string, with no default and no other fields.
 */
package com.jalnenor.scoutingapp.networking.dto.authentication

data class VerifySmsCodeResponseDTO(
    val jwt: String
)
