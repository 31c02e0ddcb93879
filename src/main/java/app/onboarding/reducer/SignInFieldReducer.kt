/*
 * Puts the message from a SignInWithPhoneValidationError into signInScreen.error and records the
 * action type.
 */
package app.onboarding.reducer

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.OnboardingAction
import mvi.store.ReducerBranch
import onboarding.*

internal class SignInFieldReducer : ReducerBranch<OnboardingState>() {
    override fun accepts(action: OnboardingAction): Boolean = action is SignInWithPhoneValidationError

    // Unlike the API error case, progress is not touched here, so a validation error leaves the
    // loading flag as it was.
    override fun reduce(currentState: OnboardingState, action: OnboardingAction): OnboardingState =
        when (action) {
            is SignInWithPhoneValidationError -> currentState.copy(
                signInScreen = currentState.signInScreen.copy(
                    error = action.message
                ),
                actionType = action.type
            )
            else -> currentState
        }
}
