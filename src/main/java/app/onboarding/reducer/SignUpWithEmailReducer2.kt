/*
 * When ValidateSignUpWithEmailForm arrives, validates the sign-up-with-email form held in the
 * state and writes back each field's checked value and error. Each field goes through its own
 * check helper, which calls CredentialsValidator and wraps the outcome in a ValidationResult. The
 * two name helpers first strip emojis with CredentialsJunkRemover.
 */
package app.onboarding.reducer

import com.jalnenor.scoutingapp.usecase.onboarding.common.model.CredentialsJunkRemover
import com.jalnenor.scoutingapp.usecase.onboarding.common.model.CredentialsValidator
import com.jalnenor.scoutingapp.usecase.onboarding.common.model.CredentialsValidator.ValidationResult.ValidationFailed
import com.jalnenor.scoutingapp.usecase.onboarding.common.model.CredentialsValidator.ValidationResult.ValidationSuccessful
import com.jalnenor.scoutingapp.usecase.onboarding.common.model.ValidationResult
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import component.util.emptyString
import mvi.store.Action
import mvi.store.ReducerBranch
import onboarding.ValidateSignUpWithEmailForm

class SignUpWithEmailReducer2(
    private val validator: CredentialsValidator,
    private val junkRemover: CredentialsJunkRemover
) : ReducerBranch<OnboardingState>() {

    override fun reduce(currentState: OnboardingState, action: Action): OnboardingState =
        when (action) {
            is ValidateSignUpWithEmailForm -> {
                val signUpScreen = currentState.signUpWithEmail

                // None of the four checks stops the others. A failing first name still lets last
                // name, email and password be checked, so every failing field gets its error in
                // the same pass.
                val firstName = checkFirstName(signUpScreen.firstName)
                val lastName = checkLastName(signUpScreen.lastName)
                val email = checkEmail(signUpScreen.email)
                val password = checkPassword(signUpScreen.password)

                val type = action.type
                // Where a result carries no entry, the stored value is kept; each error is replaced (a passing field clears it).
                currentState.copy(
                    actionType = type,
                    signUpWithEmail = signUpScreen.copy(
                        firstName = firstName.entry ?: signUpScreen.firstName,
                        firstNameError = firstName.error ?: String.emptyString(),
                        lastName = lastName.entry ?: signUpScreen.lastName,
                        lastNameError = lastName.error ?: String.emptyString(),
                        email = email.entry ?: signUpScreen.email,
                        emailError = email.error ?: String.emptyString(),
                        password = password.entry ?: signUpScreen.password,
                        passwordError = password.error ?: String.emptyString()
                    )
                )
            }
            else -> currentState
        }

    /**
     * accepts and reduce both key on ValidateSignUpWithEmailForm, and any other action returns the
     * state untouched.
     */
    override fun accepts(action: Action): Boolean = action is ValidateSignUpWithEmailForm

    // Names are validated without emojis; on failure the original input is kept.
    private fun checkFirstName(firstName: String): ValidationResult {
        // The stripped text is what the validator judges and, on success, what goes back into the
        // state, so a passing name is saved without the removed characters. On failure the raw
        // input is returned, so the user still sees what they typed next to the error.
        val cleanText = junkRemover.stripEmojis(firstName)
        return when (val result = validator.validateFirstName(cleanText)) {
            is ValidationSuccessful -> ValidationResult(cleanText)
            is ValidationFailed -> ValidationResult(firstName, result.error)
        }
    }

    /**
     * Follows the same path as checkFirstName but calls validateLastName. The stripped text is
     * stored only when the last name passes.
     */
    private fun checkLastName(lastName: String): ValidationResult {
        val cleanText = junkRemover.stripEmojis(lastName)
        return when (val result = validator.validateLastName(cleanText)) {
            is ValidationSuccessful -> ValidationResult(cleanText)
            is ValidationFailed -> ValidationResult(lastName, result.error)
        }
    }

    /**
     * Email is validated as typed, with no stripping. The same string is returned on either
     * outcome, and only the error differs.
     */
    private fun checkEmail(email: String): ValidationResult {
        return when (val result = validator.validateEmail(email)) {
            is ValidationSuccessful -> ValidationResult(email)
            is ValidationFailed -> ValidationResult(email, result.error)
        }
    }

    /**
     * Password goes to validatePassword unchanged, so its content is judged by the validator
     * alone. The returned entry is the input itself whether or not it passes.
     */
    private fun checkPassword(password: String): ValidationResult {
        return when (val result = validator.validatePassword(password)) {
            is ValidationSuccessful -> ValidationResult(password)
            is ValidationFailed -> ValidationResult(password, result.error)
        }
    }
}
