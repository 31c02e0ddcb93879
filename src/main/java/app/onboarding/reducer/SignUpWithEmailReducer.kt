/*
 * Merges a partial UpdateSignUpWithEmailForm into signUpWithEmail. Each field the action carries
 * replaces the stored one, and each null field keeps its stored value.
 */
package app.onboarding.reducer

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.Action
import mvi.store.ReducerBranch
import onboarding.UpdateSignUpWithEmailForm

internal class SignUpWithEmailReducer : ReducerBranch<OnboardingState>() {
    override fun accepts(action: Action) = action is UpdateSignUpWithEmailForm

    override fun reduce(
        currentState: OnboardingState,
        action: Action
    ): OnboardingState = when (action) {
        is UpdateSignUpWithEmailForm -> {
            val stateEntity = currentState.signUpWithEmail
            // For example, an action with only a new email changes email and leaves firstName,
            // lastName and password as they were. Error fields are not touched, so earlier errors
            // remain until EmailValidationReducer or PhoneNumberReducer resets them.
            currentState.copy(
                signUpWithEmail = stateEntity.copy(
                    firstName = action.firstName ?: currentState.signUpWithEmail.firstName,
                    lastName = action.lastName ?: currentState.signUpWithEmail.lastName,
                    email = action.email ?: currentState.signUpWithEmail.email,
                    password = action.password ?: currentState.signUpWithEmail.password
                ),
                actionType = action.type
            )
        }
        else -> currentState
    }
}
