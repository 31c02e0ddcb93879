/*
 * Action tagged END_SIGN_UP_WITH_PHONE with nullable number; no equals override here.
 */
package onboarding

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType

internal class EndSignUpWithPhone(
    val fullPhoneNumber: String?
) : OnboardingAction(ActionType.END_SIGN_UP_WITH_PHONE)
