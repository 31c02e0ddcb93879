/*
 * On SetupStateSignInWithEmail, builds a fresh state whose route is LogInWithEmail and whose
 * previousState is the initial state.
 */
package app.onboarding.reducer

import auth.signin.SignInMethod
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.Action
import mvi.store.ReducerBranch
import onboarding.OnboardingAction.SetupStateSignInWithEmail

internal class ResetStateReducer : ReducerBranch<OnboardingState>() {
    override fun accepts(action: Action) = action is SetupStateSignInWithEmail

    override fun reduce(
        currentState: OnboardingState,
        action: Action
    ): OnboardingState {
        // Every other field takes the OnboardingState constructor default. Nothing from
        // currentState or the action, including its type, is carried over.
        return OnboardingState(
            route = SignInMethod.LogInWithEmail,
            previousState = OnboardingState.INITIAL_STATE
        )
    }
}
