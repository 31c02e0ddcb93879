/*
 * Payload-free singleton action tagged SIGN_IN_WITH_PHONE_CLEAR_ERROR, one shared instance.
 */
package onboarding

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType

internal object SignInWithPhoneClearError : OnboardingAction(ActionType.SIGN_IN_WITH_PHONE_CLEAR_ERROR)
