/*
 * Phone sign-in screen's entered number and its error message, both null by default.
 */
package com.jalnenor.scoutingapp.usecase.onboarding.mvi.model

data class SignInScreen(
  val phoneNumber: String? = null,
  val error: String? = null,
)
