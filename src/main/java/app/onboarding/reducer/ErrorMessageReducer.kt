/*
 * Applies SetupConsents by taking the consents carried on the action into the state and recording
 * the action's type.
 */
package app.onboarding.reducer

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.Action
import mvi.store.ReducerBranch
import onboarding.OnboardingAction.SetupConsents

internal class ErrorMessageReducer : ReducerBranch<OnboardingState>() {
    override fun accepts(action: Action) = action is SetupConsents

    override fun reduce(
        currentState: OnboardingState,
        action: Action
    ): OnboardingState = when (action) {
        is SetupConsents -> {
            // consents is replaced, not merged, so whatever the action carries becomes the whole
            // stored value.
            currentState.copy(
                consents = action.consents,
                actionType = action.type
            )
        }
        else -> currentState
    }
}
