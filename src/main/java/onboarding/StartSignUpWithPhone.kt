/*
 * Action tagged START_SIGN_UP_WITH_PHONE that carries a required first name, last name and phone
 * number, compared field by field.
 */
package onboarding

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType

internal class StartSignUpWithPhone(
    val firstName: String,
    val lastName: String,
    val phoneNumber: String
) : OnboardingAction(ActionType.START_SIGN_UP_WITH_PHONE) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartSignUpWithPhone) return false

        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (phoneNumber != other.phoneNumber) return false

        return true
    }

    /**
     * Field order matters: for values a, b and c the hash is 961·h(a) + 31·h(b) + h(c). Swapping
     * first and last names therefore usually changes the hash.
     */
    override fun hashCode(): Int {
        var result = firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "StartSignUpWithPhone(firstName=$firstName, lastName=$lastName, phoneNumber=$phoneNumber)"
    }
}
