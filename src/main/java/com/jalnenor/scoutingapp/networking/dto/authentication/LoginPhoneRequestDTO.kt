/*
 * Wraps a single required phone string, which has no default value.
 */
package com.jalnenor.scoutingapp.networking.dto.authentication

data class LoginPhoneRequestDTO(
    val phone: String
)
