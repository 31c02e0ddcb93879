/*
 * Handles only VerifySmsCode actions by copying the action's type and bundle into the onboarding
 * state. Every other field stays as it was, and any other action returns the state unchanged.
 */
package app.onboarding.reducer

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.Action
import mvi.store.ReducerBranch
import onboarding.VerifySmsCode

class FieldUpdateReducer2() : ReducerBranch<OnboardingState>() {
    override fun reduce(currentState: OnboardingState, action: Action): OnboardingState =
        when (action) {
            is VerifySmsCode -> {
                currentState.copy(
                    actionType = action.type,
                    actionBundle = action.bundle,
                )
            }
            else -> currentState
        }

    override fun accepts(action: Action): Boolean {
        return action is VerifySmsCode
    }
}
