/*
 * Checks the email already held in signUpWithEmail when CheckEmailAvailable arrives, using the
 * injected CredentialsValidator. validateEmailResult turns the validator's success or failure into
 * a ValidationResult. reduce then copies that result's entry and error back into the form state,
 * together with the action's type.
 */
package app.onboarding.reducer

import com.jalnenor.scoutingapp.usecase.onboarding.common.model.CredentialsValidator
import com.jalnenor.scoutingapp.usecase.onboarding.common.model.ValidationResult
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import component.util.emptyString
import mvi.store.Action
import mvi.store.ReducerBranch
import onboarding.CheckEmailAvailable

internal class EmailValidationReducer(
    private val credentialsValidator: CredentialsValidator
) : ReducerBranch<OnboardingState>() {

    override fun accepts(action: Action) = action is CheckEmailAvailable

    override fun reduce(
        currentState: OnboardingState,
        action: Action
    ): OnboardingState = when (action) {
        is CheckEmailAvailable -> {
            // The address checked is read from the state, not from the action, so it is whatever
            // an earlier form update stored.
            val stateEntity = currentState.signUpWithEmail
            validateEmailResult(stateEntity.email).let {
                // A failure stores its error; on success the error is null, so any earlier
                // emailError is cleared.
                currentState.copy(
                    signUpWithEmail = stateEntity.copy(
                        email = it.entry ?: stateEntity.email,
                        emailError = it.error ?: String.emptyString()
                    ),
                    actionType = action.type
                )
            }
        }
        else -> currentState
    }

    /**
     * Success gives the email as entry with no error. Failure keeps the same entry and adds the
     * validator's error text, so an invalid address stays in the form and gains a message.
     */
    private fun validateEmailResult(email: String) = when (val validation = credentialsValidator.validateEmail(email)) {
        is CredentialsValidator.ValidationResult.ValidationSuccessful -> {
            ValidationResult(entry = email)
        }

        is CredentialsValidator.ValidationResult.ValidationFailed -> {
            ValidationResult(entry = email, error = validation.error)
        }
    }
}
