/*
 * Stores an API error from phone sign-up in signUpScreen.error and records the action type.
 */
package app.onboarding.reducer

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.OnboardingAction
import mvi.store.ReducerBranch
import onboarding.*

internal class SignUpFieldReducer : ReducerBranch<OnboardingState>() {
    override fun accepts(action: OnboardingAction): Boolean = action is SignUpWithPhoneApiError

    // Unlike the sign-in API error, progress is left unchanged here, and the other signUpScreen
    // fields keep their values.
    override fun reduce(currentState: OnboardingState, action: OnboardingAction): OnboardingState =
        when (action) {
            is SignUpWithPhoneApiError -> currentState.copy(
                signUpScreen = currentState.signUpScreen.copy(
                    error = action.error
                ),
                actionType = action.type
            )
            else -> currentState
        }
}
