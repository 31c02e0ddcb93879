/*
 * Signs in with email and password when the state's action type is SIGN_IN_WITH_EMAIL_SUBMIT and
 * it carries email credentials. Input is validated first, and each invalid field dispatches its
 * own display-error action. Valid input dispatches progress-on and subscribes to the repository's
 * credential check. Success turns progress off and dispatches FinishOnboarding with the returned
 * flag. Failure either shows an error or, when a login id is already stored, still finishes
 * onboarding using the auto-upload setting.
 */
package onboarding2

import app.core.resources.ResourceProvider
import app.di.json.CodedException
import app.di.json.HttpErrorException
import app.popup.TimedPopupMessage
import app.repository.AuthRepository
import app.repository.UserSettings
import app.support.Logger
import app.toast.ToastService
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.onboarding.common.model.CredentialsValidator
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionBundle
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import mvi.store.ObservedSideEffect
import mvi.store.hasChanged
import mvi.store.stateComparisonOf
import onboarding.OnboardingAction
import onboarding.SignInWithEmailDisplayError
import java.io.IOException
import java.util.concurrent.Executors

internal class SignInWithEmailSideEffect(
        private val resourceProvider: ResourceProvider,
        private val authRepository: AuthRepository,
        private val userSettingsRepository: UserSettings,
        private val toastService: ToastService,
        private val credentialsValidator: CredentialsValidator
) : ObservedSideEffect<OnboardingState, OnboardingAction>() {

    override val subscribeScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
    override val observeScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
    /**
     * Holds the subscription of the latest credential check so onIdle can dispose it.
     */
    private var loginDisposable: Disposable? = null

    override fun render(state: OnboardingState) {
        val actionBundle = state.actionBundle
        // Any other bundle type is ignored, so a submit state without EmailCredentials does
        // nothing.
        if (actionBundle is ActionBundle.EmailCredentials) {
            submitCredentials(actionBundle.email, actionBundle.password)
        }
    }

    private fun submitCredentials(email: String, password: String) {
        // Returning before emitLoadingStarted means failed validation never turns the progress
        // indicator on.
        if (!isInputValid(email, password)) { return }
        emitLoadingStarted()
        // The emitted Boolean becomes the onboarding-passed flag. Errors are routed to
        // onSignInError.
        loginDisposable = authRepository.isValidCredentials(email, password)
                .subscribe(this::onSignInSuccess, this::onSignInError)
    }

    private fun isInputValid(emailValue: String, passwordValue: String): Boolean {
        // Both validators run before the result is checked. A bad email and a blank password
        // therefore each dispatch their own error in a single submit.
        val isEmailValid = validateEmailField(emailValue)
        val isPasswordValid = validatePasswordField(passwordValue)

        if (isEmailValid && isPasswordValid) {
            return true
        }

        return false
    }

    private fun onSignInSuccess(onboardingPassed: Boolean) {
        emitLoadingFinished()
        emitFinishOnboarding(onboardingPassed)
    }

    private fun onSignInError(e: Throwable) {
        // The stored login id decides the branch. If it is blank, the error is shown and progress
        // ends. If it is not blank, a warning is logged and onboarding finishes, with isAutoUpload
        // used in place of the check's result.
        if (authRepository.getLoginId().isBlank()) {
            // No JWT and an error occurred
            showLoginError(e)
            emitLoadingFinished()
        } else {
            // JWT exists and an error occurred
            Logger.warn(32768, "JWT has been received but error occurred: $e")
            emitLoadingFinished()
            emitFinishOnboarding(userSettingsRepository.isAutoUpload)
        }
    }

    private fun showLoginError(e: Throwable) {
        // Branches are tried top to bottom. IOException shows the offline toast,
        // HttpErrorException shows an inline password error, and CodedException shows the general
        // toast. Anything else gets the general toast and a warning log.
        when (e) {
            is java.io.IOException -> toastService.show(TimedPopupMessage.StyledPopupMessage(R.string.signin_toast_offline))
            is HttpErrorException -> {
                actionDispatcher.dispatch(
                        SignInWithEmailDisplayError(
                                passwordError = resourceProvider.getString(R.string.sign_in_with_email_scene_credentials_incorrect)
                        )
                )
                Logger.error(32768, "Gigya login failed. Error code: ${e.errorCode}, Message: ${e.message}")
            }
            is CodedException -> {
                toastService.show(TimedPopupMessage.StyledPopupMessage(R.string.login_general_error))
                Logger.error(32768, "Gigya login failed. Error code: ${e.errorCode}, Message: ${e.message}")
            }
            else -> {
                toastService.show(TimedPopupMessage.StyledPopupMessage(R.string.login_general_error))
                Logger.warn(32768, e.message)
            }
        }

    }

    private fun validateEmailField(fieldEntry: String): Boolean {
        val validationResult = credentialsValidator.validateEmail(fieldEntry)

        // Only a ValidationFailed result blocks; any other result counts as valid. The dispatched
        // error carries the validator's own message.
        if (validationResult is CredentialsValidator.ValidationResult.ValidationFailed) {
            actionDispatcher.dispatch(
                    SignInWithEmailDisplayError(
                            emailError = validationResult.error
                    )
            )
            return false
        }

        return true
    }

    private fun validatePasswordField(fieldEntry: String?): Boolean {
        // Blank covers empty and whitespace-only input, so "   " fails here. Nothing else about
        // the password is checked.
        if (fieldEntry == null || fieldEntry.isBlank()) {
            actionDispatcher.dispatch(
                    SignInWithEmailDisplayError(
                            passwordError = resourceProvider.getString(R.string.register_user_form_password_is_required)
                    )
            )

            return false
        }

        return true
    }

    private fun emitLoadingStarted() {
        actionDispatcher.dispatch(OnboardingAction.ChangeProgress(true))
    }

    private fun emitLoadingFinished() {
        actionDispatcher.dispatch(OnboardingAction.ChangeProgress(false))
    }

    private fun emitFinishOnboarding(onboardingPassed: Boolean) {
        actionDispatcher.dispatch(OnboardingAction.FinishOnboarding(ActionBundle.FinishOnboarding(onboardingPassed)))
    }

    /**
     * Disposing a pending check stops its success and error callbacks from running afterwards.
     */
    override fun onIdle() {
        loginDisposable?.dispose()
    }

    override fun shouldRender(newState: OnboardingState): Boolean {
        return newState.actionType == ActionType.SIGN_IN_WITH_EMAIL_SUBMIT
    }

    /**
     * Only actionType is compared, so a change counts only when the action type differs.
     */
    override fun hasStateChanged(oldState: OnboardingState, newState: OnboardingState): Boolean =
            (stateComparisonOf(newState) { actionType } hasChanged oldState)
}
