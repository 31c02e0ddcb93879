/*
 * On ClearFormData, replaces the sign-in and sign-up screens with newly built defaults and records
 * the action type. signInWithEmailScreen and signUpWithEmail keep their contents.
 */
package app.onboarding.reducer

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.SignInScreen
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.SignUpScreen
import mvi.store.Action
import mvi.store.ReducerBranch
import onboarding.ClearFormData

internal class ResetScreensReducer : ReducerBranch<OnboardingState>() {
    override fun accepts(action: Action) = action is ClearFormData

    override fun reduce(
        currentState: OnboardingState,
        action: Action
    ): OnboardingState {
        // The cast expects reduce to be called only after accepts has admitted a ClearFormData;
        // any other action here throws ClassCastException.
        return currentState.copy(
            signInScreen = SignInScreen(),
            signUpScreen = SignUpScreen(),
            actionType = (action as ClearFormData).type
        )
    }
}
