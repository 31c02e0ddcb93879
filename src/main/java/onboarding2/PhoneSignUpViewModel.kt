/*
 * Registers a phone number from the sign-up form. render builds the full number and compares it
 * with state.fullPhoneNumber. When they match, sign-up ends without a request. Otherwise
 * registerPhoneNumber is called with progress turned on, and on success the number may be stored
 * before the response and end actions are dispatched. Failures go to ErrorPresenter, whose
 * callback writes an API error into state and, on dismiss, clears the form and turns progress off.
 */
package onboarding2

import app.error.ErrorPresenter
import app.factory.session.Country
import app.repository.AuthRepository
import app.repository.UserSession as UserSessionRepository
import com.jalnenor.scoutingapp.networking.dto.authentication.RegisterPhoneResponseDTO
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.ObservedSideEffect
import mvi.store.hasChanged
import mvi.store.stateComparisonOf
import onboarding.ClearFormData
import onboarding.EndSignUpWithPhone
import onboarding.OnboardingAction
import onboarding.RegisterResponseReceived
import onboarding.SignUpWithPhoneApiError
import app.rx.addTo
import java.util.concurrent.Executors

class PhoneSignUpViewModel(
    private val authRepository: AuthRepository,
    private val errorHandler: ErrorPresenter,
    private val safeUserSettingsRepository: UserSessionRepository
) : ObservedSideEffect<OnboardingState, OnboardingAction>() {

    private val ioScheduler = io.reactivex.schedulers.Schedulers.from(Executors.newSingleThreadExecutor())
    private val workScheduler = io.reactivex.schedulers.Schedulers.from(Executors.newSingleThreadExecutor())
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun shouldRender(newState: OnboardingState) =
        newState.actionType == ActionType.START_SIGN_UP_WITH_PHONE && !newState.progress

    override fun hasStateChanged(oldState: OnboardingState, newState: OnboardingState): Boolean =
        hasChanged(oldState.stateComparisonOf { actionType }, newState)

    override val observeScheduler
        get() = workScheduler

    override val subscribeScheduler
        get() = ioScheduler

    override fun onIdle() {
        disposables.clear()
    }

    override fun render(state: OnboardingState) {
        // The form's code takes priority over the country's. For example, a null form code, a
        // country code of "44" and a number of "7700123" give "+447700123".
        val dialingCode = state.signUpScreen.diallingCode ?: state.countryDiallingCode
        val fullPhoneNumber = "+$dialingCode${state.signUpScreen.phoneNumber}"
        // A number equal to the one already in state sends no request and ends phone sign-up at
        // once.
        if (fullPhoneNumber == state.fullPhoneNumber) {
            actionDispatcher.dispatch(EndSignUpWithPhone(fullPhoneNumber))
        } else {
            // Null names are sent as empty strings.
            registerPhone(
                state.signUpScreen.firstName.orEmpty(),
                state.signUpScreen.lastName.orEmpty(),
                fullPhoneNumber,
                state.selectedCountry,
                state.startedFromMenu
            )
        }
    }

    private fun registerPhone(
        firstName: String,
        lastName: String,
        fullPhoneNumber: String,
        country: Country,
        startedFromMenu: Boolean?
    ) {
        // Progress is set to true on subscribe, which blocks re-rendering through shouldRender. In
        // this class only onDismiss sets it back to false.
        authRepository.registerPhoneNumber(firstName, lastName, fullPhoneNumber, country)
            .doOnSubscribe { actionDispatcher.dispatch(OnboardingAction.ChangeProgress(true)) }
            .subscribe({ network: RegisterPhoneResponseDTO ->
                if (startedFromMenu != true) {
                    safeUserSettingsRepository.setSignUpPhoneNumber(fullPhoneNumber)
                }
                // The response is put into state before EndSignUpWithPhone is dispatched.
                actionDispatcher.dispatch(RegisterResponseReceived(network))
                actionDispatcher.dispatch(EndSignUpWithPhone(fullPhoneNumber))
            }, { error -> handleError(error) })
            .addTo(disposables)
    }

    private fun handleError(e: Throwable) {
        // reportError decides which callback members run. showError only puts the message into
        // state.
        errorHandler.reportError(error = e, callback = object : ErrorPresenter.ErrorCallback {

            override val tag: String
                get() = "Sign up with phone"

            override fun onDismiss() {
                // Clearing progress lets shouldRender accept a later START_SIGN_UP_WITH_PHONE
                // state again.
                actionDispatcher.dispatch(ClearFormData)
                actionDispatcher.dispatch(OnboardingAction.ChangeProgress(false))
            }

            override fun showError(errorMessage: String, errorCode: String) {
                actionDispatcher.dispatch(SignUpWithPhoneApiError(errorMessage))
            }
        })
    }
}
