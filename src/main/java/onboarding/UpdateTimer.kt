/*
 * Onboarding action tagged UPDATE_TIMER that carries the remaining time as timeLeft.
 */
package onboarding

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType

data class UpdateTimer(
    val timeLeft: Long
) : OnboardingAction(ActionType.UPDATE_TIMER)
