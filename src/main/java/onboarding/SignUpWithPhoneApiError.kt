/*
 * Action tagged SIGN_UP_WITH_PHONE_API_ERROR that carries a nullable error message, with value
 * equality and hashing on it.
 */
package onboarding

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType

internal class SignUpWithPhoneApiError(
    val error: String?
) : OnboardingAction(ActionType.SIGN_UP_WITH_PHONE_API_ERROR) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignUpWithPhoneApiError) return false

        if (error != other.error) return false

        return true
    }

    /**
     * Null hashes to 0, and equals treats two null errors as equal.
     */
    override fun hashCode(): Int {
        return error?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ApiErrorReceived(error=$error)"
    }
}
