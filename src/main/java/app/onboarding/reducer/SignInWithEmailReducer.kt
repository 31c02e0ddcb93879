/*
 * Merges the sign-in error messages from SignInWithEmailDisplayError into the state and records
 * the action type. Other actions leave the state unchanged.
 */
package app.onboarding.reducer

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.SignInWithEmailScreen
import mvi.store.Action
import mvi.store.ReducerBranch
import onboarding.SignInWithEmailDisplayError

class SignInWithEmailReducer: ReducerBranch<OnboardingState>() {
    override fun reduce(currentState: OnboardingState, action: Action): OnboardingState =
        when (action) {
            is SignInWithEmailDisplayError -> {
                val type = action.type
                val emailError = action.emailError
                val passwordError = action.passwordError
                // A null error in the action keeps the error already stored, so a missing error
                // never clears one. For example, stored errors (E1, P1) with action errors (null,
                // P2) give (E1, P2).
                val finalEmailError = emailError ?: currentState.signInWithEmailScreen.emailError
                val finalPasswordError = passwordError ?: currentState.signInWithEmailScreen.passwordError
                currentState.copy(
                    actionType = type,
                    signInWithEmailScreen = SignInWithEmailScreen(
                        emailError = finalEmailError,
                        passwordError = finalPasswordError,
                    )
                )
            }
            else -> currentState
        }

    override fun accepts(action: Action): Boolean {
        return action is SignInWithEmailDisplayError
    }
}
