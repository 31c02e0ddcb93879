/*
 * Handles GoBack by returning to the stored previous state if there is one, or otherwise keeping
 * the current state. In both cases only actionType is replaced.
 */
package app.onboarding.reducer

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.Action
import mvi.store.ReducerBranch
import onboarding.*

internal class BackNavigationReducer : ReducerBranch<OnboardingState>() {
    override fun accepts(action: Action): Boolean = action is onboarding.OnboardingAction.GoBack

    override fun reduce(currentState: OnboardingState, action: Action): OnboardingState =
        when (action) {
            is onboarding.OnboardingAction.GoBack -> {
                // The restored snapshot keeps its own previousState, so repeated GoBack actions
                // can walk further back.
                currentState.previousState?.let {
                    it.copy(actionType = action.type)
                } ?: currentState.copy(actionType = action.type)
            }

            else -> currentState
        }
}
