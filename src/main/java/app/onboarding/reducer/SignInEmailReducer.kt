/*
 * Records an API error from phone sign-in by putting it into signInScreen, switching loading off
 * and storing the action type.
 */
package app.onboarding.reducer

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.OnboardingAction
import mvi.store.ReducerBranch
import onboarding.*

internal class SignInEmailReducer : ReducerBranch<OnboardingState>() {
    override fun accepts(action: OnboardingAction): Boolean = action is SignInWithPhoneApiError

    // Progress is set to false whatever it was before, while every other signInScreen field is
    // kept.
    override fun reduce(currentState: OnboardingState, action: OnboardingAction): OnboardingState =
        when (action) {
            is SignInWithPhoneApiError -> currentState.copy(
                progress = false,
                signInScreen = currentState.signInScreen.copy(
                    error = action.error
                ),
                actionType = action.type
            )
            else -> currentState
        }
}
