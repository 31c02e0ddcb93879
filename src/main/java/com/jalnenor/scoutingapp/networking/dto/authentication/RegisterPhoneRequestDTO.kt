/*
 * Groups the first name, last name and phone as three required strings.
 */
package com.jalnenor.scoutingapp.networking.dto.authentication

data class RegisterPhoneRequestDTO(
    val firstName: String,
    val lastName: String,
    val phone: String
)
