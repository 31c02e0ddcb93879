/*
 * Applies each UpdateTimer tick to the SMS resend countdown. The same updated smsVerification goes
 * into both the current state and any previousState snapshot, so both hold the same timer.
 */
package app.onboarding.reducer

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.Action
import mvi.store.ReducerBranch
import onboarding.UpdateTimer

internal class ResendSmsReducer : ReducerBranch<OnboardingState>() {
    override fun accepts(action: Action) = action is UpdateTimer

    override fun reduce(
        currentState: OnboardingState,
        action: Action
    ): OnboardingState = when (action) {
        is UpdateTimer -> {
            // resendPeriod is kept only while timeLeft is above 0. For example, timeLeft 5 keeps
            // the period, while timeLeft 0 sets it to null and resendTimeLeft to 0.
            val updatedSmsState = currentState.smsVerification.copy(
                resendPeriod = if (action.timeLeft > 0) currentState.smsVerification.resendPeriod else null,
                resendTimeLeft = action.timeLeft
            )
            currentState.copy(
                smsVerification = updatedSmsState,
                actionType = action.type,
                previousState = currentState.previousState?.copy(
                    smsVerification = updatedSmsState
                )
            )
        }
        else -> currentState
    }
}
