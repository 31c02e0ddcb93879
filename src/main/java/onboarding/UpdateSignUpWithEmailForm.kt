/*
 * Action tagged UPDATE_SIGN_UP_WITH_EMAIL_FORM that holds four optional form values. Each defaults
 * to null, so a caller can pass only the fields it has.
 */
package onboarding

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType

internal class UpdateSignUpWithEmailForm(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val password: String? = null
) : OnboardingAction(ActionType.UPDATE_SIGN_UP_WITH_EMAIL_FORM) {
    /**
     * All four fields take part, so two updates are equal only when every field matches, with null
     * matching only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateSignUpWithEmailForm) return false

        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (email != other.email) return false
        if (password != other.password) return false

        return true
    }

    /**
     * Example: with only firstName set, hashing to h, the result is h·29791, because three
     * multiplies by 31 follow and each adds zero.
     */
    override fun hashCode(): Int {
        var result = firstName?.hashCode() ?: 0
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (password?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UpdateForm(firstName=$firstName, lastName=$lastName, email=$email, password=$password)"
    }
}
