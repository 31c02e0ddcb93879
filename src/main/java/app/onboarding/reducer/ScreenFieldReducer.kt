/*
 * Handles only SignInWithEmailSubmit by copying the action's type and bundle into the state,
 * leaving the sign-in screen and its errors as they are. accepts names the same action, and any
 * other action passes the state through.
 */
package app.onboarding.reducer

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.Action
import mvi.store.ReducerBranch
import onboarding.OnboardingAction.SignInWithEmailSubmit

class ScreenFieldReducer: ReducerBranch<OnboardingState>() {

    override fun reduce(currentState: OnboardingState, action: Action): OnboardingState =
        when (action) {
            is SignInWithEmailSubmit -> {

                currentState.copy(
                    actionType = action.type,
                    actionBundle = action.bundle
                )
            }
            else -> currentState
        }

    override fun accepts(action: Action): Boolean {
        return action is SignInWithEmailSubmit
    }
}
