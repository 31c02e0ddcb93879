/*
 * Handles only DisplayCcpa by setting actionType from the action and keeping every other field.
 * Other actions leave the state untouched, which matches what accepts reports.
 */
package app.onboarding.reducer

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.Action
import mvi.store.ReducerBranch
import onboarding.OnboardingAction.DisplayCcpa

class ResetFieldReducer: ReducerBranch<OnboardingState>() {
    override fun reduce(currentState: OnboardingState, action: Action): OnboardingState =
        when (action) {
            is DisplayCcpa -> {
                currentState.copy(
                    actionType = action.type,
                )
            }
            else -> currentState
        }

    override fun accepts(action: Action): Boolean {
        return action is DisplayCcpa
    }
}
