/*
 * Stores the bundle and type of an AutomaticallySignIn action in the state. Any other action
 * returns the current state unchanged.
 */
package app.onboarding.reducer

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.OnboardingAction
import mvi.store.ReducerBranch
import onboarding.*

internal class StatusReducer : ReducerBranch<OnboardingState>() {
    // Progress and previousState are left alone, unlike FinishOnboarding on a sign-in route.
    override fun accepts(action: OnboardingAction): Boolean = action is AutomaticallySignIn

    override fun reduce(currentState: OnboardingState, action: OnboardingAction): OnboardingState =
        when (action) {
            is AutomaticallySignIn -> currentState.copy(
                actionType = action.type,
                actionBundle = action.bundle
            )

            else -> currentState
        }
}
