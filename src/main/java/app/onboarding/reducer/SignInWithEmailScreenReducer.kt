/*
 * On SignInWithEmailClearError, clears both the email and the password error of
 * signInWithEmailScreen.
 */
package app.onboarding.reducer

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.Action
import mvi.store.ReducerBranch
import onboarding.SignInWithEmailClearError

internal class SignInWithEmailScreenReducer : ReducerBranch<OnboardingState>() {
    override fun accepts(action: Action) = action is SignInWithEmailClearError

    /**
     * actionType is not updated here, so it keeps the type of whichever action last set it.
     */
    override fun reduce(
        currentState: OnboardingState,
        action: Action
    ): OnboardingState = currentState.copy(
        signInWithEmailScreen = currentState.signInWithEmailScreen.copy(
            emailError = null,
            passwordError = null
        )
    )
}
