/*
 * Email sign-in screen's field errors, one for email and one for password.
 */
package com.jalnenor.scoutingapp.usecase.onboarding.mvi.model

data class SignInWithEmailScreen(
  val emailError: String? = null,
  val passwordError: String? = null,
)
