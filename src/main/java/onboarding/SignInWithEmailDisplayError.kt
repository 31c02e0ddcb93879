/*
 * Action tagged SIGN_IN_WITH_EMAIL_DISPLAY_ERROR that carries optional email and password
 * messages. Both default to null, so a caller sets only the field that failed.
 */
package onboarding

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType

internal class SignInWithEmailDisplayError(
    val emailError: String? = null,
    val passwordError: String? = null
) : OnboardingAction(ActionType.SIGN_IN_WITH_EMAIL_DISPLAY_ERROR) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignInWithEmailDisplayError) return false

        if (emailError != other.emailError) return false
        if (passwordError != other.passwordError) return false

        return true
    }

    /**
     * Example: with only passwordError set, the hash is passwordError.hashCode(). With the same
     * text in emailError only, the hash is 31 times that, so the two cases usually differ.
     */
    override fun hashCode(): Int {
        var result = emailError?.hashCode() ?: 0
        result = 31 * result + (passwordError?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DisplayError(emailError=$emailError, passwordError=$passwordError)"
    }
}
