/*
 * Payload-free singleton action tagged VALIDATE_SIGN_UP_WITH_EMAIL_FORM, one instance for every
 * dispatch.
 */
package onboarding

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType

internal object ValidateSignUpWithEmailForm : OnboardingAction(ActionType.VALIDATE_SIGN_UP_WITH_EMAIL_FORM)
