/*
 * Handles CountryPrefixChosen by switching back to the snapshot stored in previousState while
 * keeping some fields from the present state. accepts and reduce agree on this single action type.
 */
package app.onboarding.reducer

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.Action
import mvi.store.ReducerBranch
import onboarding.OnboardingAction.CountryPrefixChosen

class GoBackReducer : ReducerBranch<OnboardingState>() {
    // Restores the previous state, carrying over the action's type and phone prefix.
    override fun reduce(currentState: OnboardingState, action: Action): OnboardingState =
        when (action) {
            is CountryPrefixChosen -> {
                // The snapshot takes the current signUpScreen with its diallingCode cleared, not
                // its own. With no snapshot, the state is returned as is and actionType is not
                // updated.
                currentState.previousState
                    ?.copy(
                        countryDiallingCode = action.countryDiallingCode,
                        signUpScreen = currentState.signUpScreen.copy(
                            diallingCode = null
                        ),
                        actionType = action.type
                    ) ?: currentState
            }
            else -> currentState
        }

    override fun accepts(action: Action): Boolean {
        return action is CountryPrefixChosen
    }
}
