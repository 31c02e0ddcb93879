/*
 * Payload-free singleton action tagged RESEND_SMS_CODE, one instance for each resend.
 */
package onboarding

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType

internal object ResendSmsCode : OnboardingAction(ActionType.RESEND_SMS_CODE)
