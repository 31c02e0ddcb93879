/*
 * Sign-up form inputs and its error; its diallingCode is a field separate from the one in
 * OnboardingState.
 */
package com.jalnenor.scoutingapp.usecase.onboarding.mvi.model

data class SignUpScreen(
  val firstName: String? = null,
  val lastName: String? = null,
  val phoneNumber: String? = null,
  val error: String? = null,
  val diallingCode: Int? = null,
)
