/*
 * Pairs a registration token with a uid, both of them required strings.
 */
package com.jalnenor.scoutingapp.networking.dto.authentication

data class RegisterUserRequestDTO(
    val regToken: String,
    val uid: String,
)
