/*
 * On DisplayCountriesWithPrefixes, the visible state stays as it is, but previousState is replaced
 * with a copy holding the phone number and names the user typed, with both screens' errors
 * cleared. Going back to that snapshot brings the entered data back.
 */
package app.onboarding.reducer

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.OnboardingAction
import mvi.store.ReducerBranch
import onboarding.*

internal class SignUpFormReducer : ReducerBranch<OnboardingState>() {
    override fun accepts(action: OnboardingAction): Boolean = action is onboarding.OnboardingAction.DisplayCountriesWithPrefixes

    // The phone number goes into both screens of the snapshot, while the fields of the live state
    // stay as they were.
    override fun reduce(currentState: OnboardingState, action: OnboardingAction): OnboardingState =
        when (action) {
            is onboarding.OnboardingAction.DisplayCountriesWithPrefixes -> currentState.copy(
                actionType = action.type,
                // Snapshot holding the entered data, kept as the previous state
                previousState = currentState.copy(
                    signInScreen = currentState.signInScreen.copy(
                        phoneNumber = action.phoneNumber,
                        error = null
                    ),
                    signUpScreen = currentState.signUpScreen.copy(
                        firstName = action.firstName,
                        lastName = action.lastName,
                        phoneNumber = action.phoneNumber,
                        error = null
                    )
                )
            )
            else -> currentState
        }
}
