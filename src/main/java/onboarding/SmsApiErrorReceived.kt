/*
 * Action tagged SMS_API_ERROR_RECEIVED that carries a required error message. Equality and hash
 * follow that string.
 */
package onboarding

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType

internal class SmsApiErrorReceived(
    val error: String
) : OnboardingAction(ActionType.SMS_API_ERROR_RECEIVED) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SmsApiErrorReceived) return false

        if (error != other.error) return false

        return true
    }

    /**
     * The field is non-null, so no null branch is needed.
     */
    override fun hashCode(): Int {
        return error.hashCode()
    }

    override fun toString(): String {
        return "ApiErrorReceived(error=$error)"
    }
}
