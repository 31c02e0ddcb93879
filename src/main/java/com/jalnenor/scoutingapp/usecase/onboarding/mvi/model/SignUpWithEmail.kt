/*
 * Email sign-up form state: each input is paired with an error text, plus three automatic sign-in
 * flags.
 */
package com.jalnenor.scoutingapp.usecase.onboarding.mvi.model

import component.util.emptyString

/**
 * Every property is a val with a default, so SignUpWithEmail() is a blank form and changes need
 * copy().
 */
data class SignUpWithEmail(
    val firstName: String = String.emptyString(),
    val firstNameError: String = String.emptyString(),
    val lastName: String = String.emptyString(),
    val lastNameError: String = String.emptyString(),
    val email: String = String.emptyString(),
    val emailError: String = String.emptyString(),
    val password: String = String.emptyString(),
    val passwordError: String = String.emptyString(),
    val finishAutomaticSignIn: Boolean = false,
    val automaticSignInFinished: Boolean = false,
    val automaticSignInFinishedWithError: Boolean = false
)
