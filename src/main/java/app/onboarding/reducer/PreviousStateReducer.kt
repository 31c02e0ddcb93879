/*
 * On ConsentsAccepted, stores the accepted consents and the action type. It also saves the state
 * as it was before this action into previousState.
 */
package app.onboarding.reducer

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.Action
import mvi.store.ReducerBranch
import onboarding.OnboardingAction.ConsentsAccepted

internal class PreviousStateReducer : ReducerBranch<OnboardingState>() {
    override fun accepts(action: Action) = action is ConsentsAccepted

    override fun reduce(
        currentState: OnboardingState,
        action: Action
    ): OnboardingState = when (action) {
        is ConsentsAccepted -> {
            // currentState carries its own previousState, so each ConsentsAccepted adds one more
            // level to the chain of snapshots.
            currentState.copy(
                consents = action.consents,
                actionType = action.type,
                previousState = currentState
            )
        }
        else -> currentState
    }
}
