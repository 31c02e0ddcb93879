/*
 * Wraps one required uid string, with no default and no other fields.
 */
package com.jalnenor.scoutingapp.networking.dto.authentication

data class RegisterUserResponseDTO(
    val uid: String
)
