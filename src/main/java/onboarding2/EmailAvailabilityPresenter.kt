/*
 * When the email-availability action arrives with no email error yet set, checks whether the
 * sign-up email is free. It dispatches an already-registered error only when the email is not
 * free. Every check's subscription is added to one CompositeDisposable, which onIdle clears.
 */
package onboarding2

import app.core.resources.ResourceProvider
import app.repository.AuthRepository
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import app.support.Logger
import mvi.store.ObservedSideEffect
import mvi.store.hasChanged
import mvi.store.stateComparisonOf
import onboarding.OnboardingAction
import onboarding.SignUpWithEmailError
import java.util.concurrent.Executors

class EmailAvailabilityPresenter(
    private val authRepository: AuthRepository,
    private val resourceProvider: ResourceProvider,
) : ObservedSideEffect<OnboardingState, OnboardingAction>() {

    private val emailCheck = io.reactivex.disposables.CompositeDisposable()

    private val emailAlreadyRegisteredMessage: String by lazy {
        resourceProvider.getString(R.string.register_user_form_email_already_registered_error)
    }

    /**
     * Earlier checks are not cancelled here. Several can be pending at once until onIdle, and each
     * unavailable result dispatches its own error.
     */
    override fun render(state: OnboardingState) {
        emailCheck.add(
            authRepository.isEmailAvailable(state.signUpWithEmail.email)
                .subscribe(::onEmailAvailabilityResult, ::logError)
        )
    }

    /**
     * clear() disposes all pending checks but leaves the container usable for later renders, which
     * dispose() would not.
     */
    override fun onIdle() {
        emailCheck.clear()
    }

    override fun shouldRender(newState: OnboardingState): Boolean =
        newState.actionType == ActionType.CHECK_EMAIL_AVAILABLE &&
                newState.signUpWithEmail.emailError.isEmpty()

    /**
     * Compares only the actionType taken from each state.
     */
    override fun hasStateChanged(oldState: OnboardingState, newState: OnboardingState): Boolean =
        stateComparisonOf(oldState) { actionType } hasChanged newState

    /**
     * A true result dispatches nothing. The lazy message is read from resources on the first false
     * result.
     */
    private fun onEmailAvailabilityResult(isAvailable: Boolean) {
        if (!isAvailable) actionDispatcher.dispatch(SignUpWithEmailError(emailError = emailAlreadyRegisteredMessage))
    }

    private fun logError(error: Throwable) {
        // auth log category
        Logger.error(32768, error.message)
    }

    override val subscribeScheduler: io.reactivex.Scheduler = io.reactivex.schedulers.Schedulers.from(Executors.newSingleThreadExecutor())
    override val observeScheduler: io.reactivex.Scheduler = io.reactivex.schedulers.Schedulers.from(Executors.newSingleThreadExecutor())
}
