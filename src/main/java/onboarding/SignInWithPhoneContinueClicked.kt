/*
 * Action tagged SIGN_IN_WITH_PHONE_CONTINUE_CLICKED that carries the entered phone number. Two
 * actions match when the strings are equal.
 */
package onboarding

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType

internal class SignInWithPhoneContinueClicked(
    val phoneNumber: String
) : OnboardingAction(ActionType.SIGN_IN_WITH_PHONE_CONTINUE_CLICKED) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignInWithPhoneContinueClicked) return false

        if (phoneNumber != other.phoneNumber) return false

        return true
    }

    /**
     * The number is non-null, so it hashes directly with no null branch.
     */
    override fun hashCode(): Int {
        return phoneNumber.hashCode()
    }

    override fun toString(): String {
        return "ContinueClicked(phoneNumber=$phoneNumber)"
    }
}
