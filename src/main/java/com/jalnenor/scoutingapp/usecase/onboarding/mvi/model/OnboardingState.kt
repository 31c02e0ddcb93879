/*
 * MVI state for the onboarding flow. It holds the route, country, consents, per-screen sub-states
 * and entered user data, plus a previousState link that forms a history chain for
 * getStateOfPreviousRoute to walk back. Two derived flags report whether onboarding is finished or
 * under way.
 */
package com.jalnenor.scoutingapp.usecase.onboarding.mvi.model

import auth.signin.SignInMethod
import app.factory.session.Country
import app.navigation4.Destination2
import com.jalnenor.scoutingapp.usecase.common.model.ConsentType
import com.jalnenor.scoutingapp.usecase.consents.model.MultiConsentsDomainModel
import mvi.store.OnboardingState as MviState

data class OnboardingState(
  val route: SignInMethod? = null,
  val progress: Boolean = false,
  val originNode: Destination2? = null,
  val selectedCountry: Country = Country.getDefault(),
  val countryDiallingCode: Int? = null,
  val consents: MultiConsentsDomainModel? = null,
  val signInScreen: SignInScreen = SignInScreen(),
  val signInWithEmailScreen: SignInWithEmailScreen = SignInWithEmailScreen(),
  val signUpScreen: SignUpScreen = SignUpScreen(),
  val signUpWithEmail: SignUpWithEmail = SignUpWithEmail(),
  val smsVerification: SmsVerification = SmsVerification(),
  val firstName: String? = null,
  val lastName: String? = null,
  val fullPhoneNumber: String? = null,
  val startedFromMenu: Boolean? = null,
  val actionType: ActionType? = null,
  val actionBundle: ActionBundle? = null,
  val previousState: OnboardingState? = null,
) : MviState {
  /**
   * The do-while always steps back at least once, so the current state is never returned. For
   * example, if this state and its predecessor are on Email and the one before is on Phone, the
   * Phone state is returned; INITIAL_STATE comes back if the chain ends first.
   */
  fun getStateOfPreviousRoute(): OnboardingState {
    val currentRoute = this.route
    // walk back through earlier states, skipping those on the same route
    var formerState: OnboardingState? = this
    do {
      formerState = formerState?.previousState
    } while (formerState != null && formerState.route == currentRoute)
    return formerState ?: INITIAL_STATE
  }

  /**
   * Null consents count as not completed, as does keeping the default country.
   */
  val isOnboardingCompleted: Boolean
    get() =
      selectedCountry != Country.getDefault() &&
        consents?.isAccepted(ConsentType.Terms.value, false) == true

  /**
   * INITIAL_STATE, whose route is NotDefined, therefore reports false.
   */
  val isOnboardingInProgress: Boolean
    get() = route != null && route != SignInMethod.NotDefined

  companion object {
    val INITIAL_STATE = OnboardingState(route = SignInMethod.NotDefined)
  }
}
