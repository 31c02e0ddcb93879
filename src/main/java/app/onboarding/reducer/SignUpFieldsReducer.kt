/*
 * On StartSignUpWithPhone, copies the entered first name, last name and phone number from the
 * action into signUpScreen and records the action type.
 */
package app.onboarding.reducer

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.Action
import mvi.store.ReducerBranch
import onboarding.StartSignUpWithPhone

internal class SignUpFieldsReducer : ReducerBranch<OnboardingState>() {
    override fun accepts(action: Action) = action is StartSignUpWithPhone

    override fun reduce(
        currentState: OnboardingState,
        action: Action
    ): OnboardingState = when (action) {
        is StartSignUpWithPhone -> {
            // The three fields are overwritten with whatever the action holds. diallingCode and
            // the screen's error keep their current values; SignUpScreenReducer is the one that
            // sets diallingCode.
            currentState.copy(
                signUpScreen = currentState.signUpScreen.copy(
                    firstName = action.firstName,
                    lastName = action.lastName,
                    phoneNumber = action.phoneNumber
                ),
                actionType = action.type
            )
        }
        else -> currentState
    }
}
