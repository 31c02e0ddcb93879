/*
 * Action tagged SIGN_IN_WITH_PHONE_VALIDATION_ERROR that carries a required message, compared and
 * hashed by that text alone.
 */
package onboarding

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType

internal class SignInWithPhoneValidationError(
    val message: String
) : OnboardingAction(ActionType.SIGN_IN_WITH_PHONE_VALIDATION_ERROR) {
    /**
     * Messages compare as exact strings, so a case or whitespace difference makes two actions
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignInWithPhoneValidationError) return false

        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        return "ValidationErrorDetected(message=$message)"
    }
}
