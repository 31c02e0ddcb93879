/*
 * Handles ResendSmsCode by copying the action's type into actionType and leaving every other state
 * field unchanged.
 */
package app.onboarding.reducer

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.Action
import mvi.store.ReducerBranch
import onboarding.ResendSmsCode

internal class ActionTypeReducer : ReducerBranch<OnboardingState>() {
    override fun accepts(action: Action) = action is ResendSmsCode

    /**
     * Any other action falls to the else branch and gets the state back unchanged.
     */
    override fun reduce(
        currentState: OnboardingState,
        action: Action
    ): OnboardingState = when (action) {
        is ResendSmsCode -> currentState.copy(
            actionType = action.type
        )
        else -> currentState
    }
}
