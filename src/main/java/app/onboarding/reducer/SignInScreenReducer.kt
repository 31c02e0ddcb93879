/*
 * On SignInWithPhoneClearError, sets the error on signInScreen to null and records the action's
 * type.
 */
package app.onboarding.reducer

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.Action
import mvi.store.ReducerBranch
import onboarding.SignInWithPhoneClearError

internal class SignInScreenReducer : ReducerBranch<OnboardingState>() {
    override fun accepts(action: Action) = action is SignInWithPhoneClearError

    /**
     * There is no check on the action type: the as? cast falls back to the existing actionType, so
     * any action passed here still clears the error.
     */
    override fun reduce(
        currentState: OnboardingState,
        action: Action
    ): OnboardingState = currentState.copy(
        signInScreen = currentState.signInScreen.copy(
            error = null
        ),
        actionType = (action as? SignInWithPhoneClearError)?.type ?: currentState.actionType
    )
}
