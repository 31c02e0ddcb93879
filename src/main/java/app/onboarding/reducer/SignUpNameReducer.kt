/*
 * On EndSignUpWithPhone, stores the full phone number in the state. It also builds previousState
 * from the current state with loading off, both screen errors cleared, and the sign-up screen's
 * names copied to the top-level name fields.
 */
package app.onboarding.reducer

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.OnboardingAction
import mvi.store.ReducerBranch
import onboarding.*

internal class SignUpNameReducer : ReducerBranch<OnboardingState>() {
    override fun accepts(action: OnboardingAction): Boolean = action is EndSignUpWithPhone

    // The number is written to both the live state and the snapshot. The names in the snapshot
    // come from signUpScreen, not from the action.
    override fun reduce(currentState: OnboardingState, action: OnboardingAction): OnboardingState =
        when (action) {
            is EndSignUpWithPhone -> currentState.copy(
                fullPhoneNumber = action.fullPhoneNumber,
                actionType = action.type,
                // Previous state with cleared errors and the entered name and number
                previousState = currentState.copy(
                    progress = false,
                    signInScreen = currentState.signInScreen.copy(
                        error = null
                    ),
                    signUpScreen = currentState.signUpScreen.copy(
                        error = null
                    ),
                    firstName = currentState.signUpScreen.firstName,
                    lastName = currentState.signUpScreen.lastName,
                    fullPhoneNumber = action.fullPhoneNumber
                )
            )
            else -> currentState
        }
}
