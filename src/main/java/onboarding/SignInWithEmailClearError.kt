/*
 * Payload-free singleton action tagged SIGN_IN_WITH_EMAIL_CLEAR_ERROR, shared by every dispatch.
 */
package onboarding

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType

internal object SignInWithEmailClearError : OnboardingAction(ActionType.SIGN_IN_WITH_EMAIL_CLEAR_ERROR)
