/*
 * Handles StartSignUpWithEmailProcess by storing the action's type in actionType. The sign-up form
 * held in signUpWithEmail is not touched here.
 */
package app.onboarding.reducer

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.Action
import mvi.store.ReducerBranch
import onboarding.StartSignUpWithEmailProcess

internal class ActionTypeSetReducer : ReducerBranch<OnboardingState>() {
    override fun accepts(action: Action) = action is StartSignUpWithEmailProcess

    override fun reduce(
        currentState: OnboardingState,
        action: Action
    ): OnboardingState = when (action) {
        is StartSignUpWithEmailProcess -> {
            // Only actionType changes; any other action falls to the else branch and returns the
            // current state unchanged.
            currentState.copy(
                actionType = action.type
            )
        }
        else -> currentState
    }
}
