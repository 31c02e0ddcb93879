/*
 * Merges field errors from a SignUpWithEmailError into the signUpWithEmail part of the state and
 * records the action type.
 */
package app.onboarding.reducer

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.OnboardingAction
import mvi.store.ReducerBranch
import onboarding.*

internal class SignUpErrorReducer : ReducerBranch<OnboardingState>() {
    override fun accepts(action: OnboardingAction): Boolean = action is SignUpWithEmailError

    override fun reduce(currentState: OnboardingState, action: OnboardingAction): OnboardingState =
        when (action) {
            is SignUpWithEmailError -> {
                // Each null error in the action keeps the stored one, so errors can be set or
                // replaced here but never cleared. For example, an action carrying only emailError
                // changes just that field and leaves the name and password errors as they were.
                val state = currentState.signUpWithEmail.copy(
                    firstNameError = action.firstNameError ?: currentState.signUpWithEmail.firstNameError,
                    lastNameError = action.lastNameError ?: currentState.signUpWithEmail.lastNameError,
                    emailError = action.emailError ?: currentState.signUpWithEmail.emailError,
                    passwordError = action.passwordError ?: currentState.signUpWithEmail.passwordError
                )

                currentState.copy(
                    signUpWithEmail = state,
                    actionType = action.type
                )
            }

            else -> currentState
        }
}
