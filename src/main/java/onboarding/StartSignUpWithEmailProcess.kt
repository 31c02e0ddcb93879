/*
 * Payload-free singleton action tagged START_SIGN_UP_WITH_EMAIL_PROCESS, one instance reused.
 */
package onboarding

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType

internal object StartSignUpWithEmailProcess : OnboardingAction(ActionType.START_SIGN_UP_WITH_EMAIL_PROCESS)
