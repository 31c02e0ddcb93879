/*
 * Stores the dialling code from a ChangeCountryPrefix action in the onboarding state and records
 * the action's type. Every other action leaves the state unchanged.
 */
package app.onboarding.reducer

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.OnboardingAction
import mvi.store.ReducerBranch
import onboarding.*

internal class FieldUpdateReducer : ReducerBranch<OnboardingState>() {
    // True only for ChangeCountryPrefix, the one action that reduce changes the state for.
    override fun accepts(action: OnboardingAction): Boolean = action is ChangeCountryPrefix

    override fun reduce(currentState: OnboardingState, action: OnboardingAction): OnboardingState =
        when (action) {
            is ChangeCountryPrefix -> currentState.copy(
                countryDiallingCode = action.countryDiallingCode,
                actionType = action.type
            )
            else -> currentState
        }
}
