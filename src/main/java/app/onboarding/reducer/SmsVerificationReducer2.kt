/*
 * On SmsApiErrorReceived, stores the action's error on smsVerification and records the action
 * type, leaving the resend timer fields alone.
 */
package app.onboarding.reducer

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.Action
import mvi.store.ReducerBranch
import onboarding.SmsApiErrorReceived

internal class SmsVerificationReducer2 : ReducerBranch<OnboardingState>() {
    override fun accepts(action: Action) = action is SmsApiErrorReceived

    override fun reduce(
        currentState: OnboardingState,
        action: Action
    ): OnboardingState = when (action) {
        is SmsApiErrorReceived -> {
            // Unlike ResendSmsReducer, this does not update previousState, so a snapshot there
            // keeps its earlier smsVerification error.
            currentState.copy(
                smsVerification = currentState.smsVerification.copy(
                    error = action.error
                ),
                actionType = action.type
            )
        }
        else -> currentState
    }
}
