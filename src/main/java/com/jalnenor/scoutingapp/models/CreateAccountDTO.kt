/*
 * Account creation request whose email, phone number and login method are all null by default.
 */
package com.jalnenor.scoutingapp.models

import com.jalnenor.scoutingapp.usecase.authentication.domain.LoginMethod

data class CreateAccountDTO(
    val email: String? = null,
    val phoneNumber: String? = null,
    val loginMethod: LoginMethod? = null
)
