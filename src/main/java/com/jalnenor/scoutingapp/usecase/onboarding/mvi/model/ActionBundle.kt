/*
 * Declares the closed set of payloads that onboarding actions carry; because the class is sealed,
 * a when over ActionBundle can be exhaustive without an else branch.
 */
package com.jalnenor.scoutingapp.usecase.onboarding.mvi.model

import com.jalnenor.scoutingapp.usecase.authentication.domain.UserPersonalInfoDomainModel

sealed class ActionBundle {

    data class UserPersonalInfo(val uid: String, val userPersonalInfoDomainModel: UserPersonalInfoDomainModel) :
        ActionBundle()

    /**
     * Callers that omit syncRequested get true.
     */
    data class FinishOnboarding(val allStepsCompleted: Boolean, val syncRequested: Boolean = true) :
        ActionBundle()

    data class SmsCode(
        val code: String
    ) : ActionBundle()

    data class ContinueWithoutLoginEnabled(val enabled: Boolean) :
        ActionBundle()

    data class EmailCredentials(
        val email: String,
        val password: String
    ) : ActionBundle()
}
