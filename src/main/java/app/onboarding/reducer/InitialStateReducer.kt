/*
 * Resets onboarding to OnboardingState.INITIAL_STATE on ClearState, discarding the current state
 * along with its previousState chain.
 */
package app.onboarding.reducer

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.Action
import mvi.store.ReducerBranch
import onboarding.OnboardingAction.ClearState

internal class InitialStateReducer : ReducerBranch<OnboardingState>() {
    override fun accepts(action: Action) = action is ClearState

    override fun reduce(
        currentState: OnboardingState,
        action: Action
    ): OnboardingState {
        // Neither currentState nor the action is read, so every ClearState yields the same
        // constant.
        return OnboardingState.INITIAL_STATE
    }
}
