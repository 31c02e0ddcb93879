/*
 * Onboarding action tagged VERIFY_SMS_CODE that carries an ActionBundle.SmsCode; being a data
 * class, it compares by that bundle.
 */
package onboarding

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionBundle
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType

data class VerifySmsCode(
    val bundle: ActionBundle.SmsCode
) : OnboardingAction(ActionType.VERIFY_SMS_CODE)
