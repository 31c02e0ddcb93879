/*
 * Pairs an error code with an error message as an immutable value.
 */
package com.jalnenor.scoutingapp.usecase.account.logout

data class ForceLogoutDTO(
    val errorCode: String,
    val errorMessage: String,
)
