/*
 * Handles only the SignUpWithPhone subtype of StartRoute. It prefills signUpScreen's phone number
 * and dialling code from the action and records the action's type.
 */
package app.onboarding.reducer

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.Action
import mvi.store.ReducerBranch
import onboarding.OnboardingAction.StartRoute

internal class SignUpScreenReducer : ReducerBranch<OnboardingState>() {
    /**
     * This is narrower than PhoneNumberReducer's accepts, which admits every StartRoute, this
     * subtype included.
     */
    override fun accepts(action: Action) = action is StartRoute.SignUpWithPhone

    override fun reduce(
        currentState: OnboardingState,
        action: Action
    ): OnboardingState = when (action) {
        is StartRoute.SignUpWithPhone -> {
            currentState.copy(
                signUpScreen = currentState.signUpScreen.copy(
                    phoneNumber = action.phoneNumber,
                    diallingCode = action.diallingCode
                ),
                actionType = action.type
            )
        }
        else -> currentState
    }
}
