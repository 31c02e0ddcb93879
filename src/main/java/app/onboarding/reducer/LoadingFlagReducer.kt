/*
 * Copies the progress value from a ChangeProgress action into the state's progress field and
 * records the action type. Other actions return the current state as it is.
 */
package app.onboarding.reducer

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.OnboardingAction
import mvi.store.ReducerBranch
import onboarding.*

internal class LoadingFlagReducer : ReducerBranch<OnboardingState>() {
    override fun accepts(action: OnboardingAction): Boolean = action is onboarding.OnboardingAction.ChangeProgress

    // The action's value replaces progress as it is, and nothing else is compared or cleared.
    override fun reduce(currentState: OnboardingState, action: OnboardingAction): OnboardingState =
        when (action) {
            is onboarding.OnboardingAction.ChangeProgress -> currentState.copy(
                progress = action.progress,
                actionType = action.type
            )

            else -> currentState
        }
}
