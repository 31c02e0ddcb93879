/*
 * Action tagged SIGN_UP_WITH_EMAIL_ERROR that holds optional messages for first name, last name,
 * email and password. Each defaults to null, so a caller names only the fields that failed.
 * Equality, hash and toString cover all four.
 */
package onboarding

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType

internal class SignUpWithEmailError(
    val firstNameError: String? = null,
    val lastNameError: String? = null,
    val emailError: String? = null,
    val passwordError: String? = null
) : OnboardingAction(ActionType.SIGN_UP_WITH_EMAIL_ERROR) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignUpWithEmailError) return false

        if (firstNameError != other.firstNameError) return false
        if (lastNameError != other.lastNameError) return false
        if (emailError != other.emailError) return false
        if (passwordError != other.passwordError) return false

        return true
    }

    /**
     * Example: with only emailError set, hashing to h, the steps give 0, 0, h and then 31h,
     * wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = firstNameError?.hashCode() ?: 0
        result = 31 * result + (lastNameError?.hashCode() ?: 0)
        result = 31 * result + (emailError?.hashCode() ?: 0)
        result = 31 * result + (passwordError?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SetUpError(firstNameError=$firstNameError, lastNameError=$lastNameError, emailError=$emailError, passwordError=$passwordError)"
    }
}
