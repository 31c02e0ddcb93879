/*
 * When a register response arrives, replaces smsVerification with a new SmsVerification built from
 * it and records the action type.
 */
package app.onboarding.reducer

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.SmsVerification
import mvi.store.OnboardingAction
import mvi.store.ReducerBranch
import onboarding.*

internal class SmsVerificationReducer : ReducerBranch<OnboardingState>() {
    override fun accepts(action: OnboardingAction): Boolean = action is RegisterResponseReceived

    // A new object is built instead of a copy, so any field not listed here takes its constructor
    // default. resendTimeLeft starts at the full resend period: for example, a resendAgainSec of
    // 60 sets both values to 60.
    override fun reduce(currentState: OnboardingState, action: OnboardingAction): OnboardingState =
        when (action) {
            is RegisterResponseReceived -> currentState.copy(
                actionType = action.type,
                smsVerification = SmsVerification(
                    resendPeriod = action.response.resendAgainSec,
                    attemptCount = action.response.attemptCount,
                    tokenExpirationSec = action.response.expirationSec,
                    resendTimeLeft = action.response.resendAgainSec,
                    token = action.response.token
                )
            )
            else -> currentState
        }
}
