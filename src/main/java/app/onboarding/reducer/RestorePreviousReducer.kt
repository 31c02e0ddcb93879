/*
 * Undoes a social media sign-up when CancelSocialMediaSignUp arrives. If the current route is a
 * SignInMethod.SocialMedia, the state is replaced by the one getStateOfPreviousRoute returns,
 * tagged with the action type.
 */
package app.onboarding.reducer

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import auth.signin.SignInMethod
import mvi.store.OnboardingAction
import mvi.store.ReducerBranch
import onboarding.*

internal class RestorePreviousReducer : ReducerBranch<OnboardingState>() {
    override fun accepts(action: OnboardingAction): Boolean =
        action is onboarding.OnboardingAction.CancelSocialMediaSignUp

    override fun reduce(currentState: OnboardingState, action: OnboardingAction): OnboardingState =
        when (action) {
            is onboarding.OnboardingAction.CancelSocialMediaSignUp -> {
                // Under any other route the cancel action is ignored, and even actionType stays as
                // it was.
                if (currentState.route is SignInMethod.SocialMedia) {
                    currentState.getStateOfPreviousRoute().copy(
                        actionType = action.type
                    )
                } else {
                    currentState
                }
            }

            else -> currentState
        }
}
