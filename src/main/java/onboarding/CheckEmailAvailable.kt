/*
 * Payload-free singleton action tagged CHECK_EMAIL_AVAILABLE, one shared instance.
 */
package onboarding

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType

internal object CheckEmailAvailable : OnboardingAction(ActionType.CHECK_EMAIL_AVAILABLE)
