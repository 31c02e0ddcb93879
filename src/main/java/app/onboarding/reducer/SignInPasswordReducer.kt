/*
 * Saves the phone number from a SignInWithPhoneContinueClicked action into signInScreen and
 * records the action type. Nothing else in the state changes.
 */
package app.onboarding.reducer

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.OnboardingAction
import mvi.store.ReducerBranch
import onboarding.*

internal class SignInPasswordReducer : ReducerBranch<OnboardingState>() {
    override fun accepts(action: OnboardingAction): Boolean = action is SignInWithPhoneContinueClicked

    // The number replaces signInScreen.phoneNumber even when it is the same. The error and
    // progress fields keep their current values.
    override fun reduce(currentState: OnboardingState, action: OnboardingAction): OnboardingState =
        when (action) {
            is SignInWithPhoneContinueClicked -> currentState.copy(
                signInScreen = currentState.signInScreen.copy(
                    phoneNumber = action.phoneNumber
                ),
                actionType = action.type
            )
            else -> currentState
        }
}
