/*
 * Bundles a user identifier, that user's personal info and the login method.
 */
package com.jalnenor.scoutingapp.usecase.authentication.domain

data class LoginResultDomainModel(
    val UID: String,
    val personalInfo: UserPersonalInfoDomainModel,
    val loginMethod: LoginMethod
)
