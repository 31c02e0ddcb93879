/*
 * Handles FinishOnboarding by sorting the current route into a sign-in or a sign-up flow, then
 * storing the action's bundle and type. Sign-in routes also save the whole current state as
 * previousState, so it can be returned to later. Sign-up routes leave previousState untouched.
 */
package app.onboarding.reducer

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import auth.signin.SignInMethod
import mvi.store.OnboardingAction
import mvi.store.ReducerBranch
import onboarding.*

internal class RouteTransitionReducer : ReducerBranch<OnboardingState>() {
    override fun accepts(action: OnboardingAction): Boolean = action is onboarding.OnboardingAction.FinishOnboarding

    override fun reduce(currentState: OnboardingState, action: OnboardingAction): OnboardingState =
        when (action) {
            is onboarding.OnboardingAction.FinishOnboarding -> {
                val route = currentState.route
                // Every form of social media counts as sign-in, checked by type. The phone and
                // email log-in routes are compared by equality.
                val isSignInFlow = route is SignInMethod.SocialMedia || route == SignInMethod.LogInWithPhone || route == SignInMethod.LogInWithEmail
                val isSignUpFlow = route == SignInMethod.Anonymous || route == SignInMethod.SignUpFromMenu || route == SignInMethod.SignUpWithPhone || route == SignInMethod.SignUpWithEmail
                
                if (isSignInFlow) {
                    currentState.copy(
                        actionBundle = action.bundle,
                        previousState = currentState,
                        actionType = action.type
                    )
                } else if (isSignUpFlow) {
                    currentState.copy(
                        actionBundle = action.bundle,
                        actionType = action.type
                    )
                } else {
                    // A route in neither list leaves the state untouched, so the bundle and action
                    // type are not stored.
                    currentState
                }
            }

            else -> currentState
        }
}
