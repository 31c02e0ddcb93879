/*
 * Sets smsVerification.progressState from a ChangeSmsProgress action and records the action type,
 * keeping the rest of the SMS verification data.
 */
package app.onboarding.reducer

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.OnboardingAction
import mvi.store.ReducerBranch
import onboarding.*

internal class SmsCodeReducer : ReducerBranch<OnboardingState>() {
    override fun accepts(action: OnboardingAction): Boolean = action is ChangeSmsProgress

    // Only progressState changes, so the token and resend values set when the register response
    // arrived stay in place.
    override fun reduce(currentState: OnboardingState, action: OnboardingAction): OnboardingState =
        when (action) {
            is ChangeSmsProgress -> currentState.copy(
                smsVerification = currentState.smsVerification.copy(
                    progressState = action.progressState
                ),
                actionType = action.type
            )
            else -> currentState
        }
}
