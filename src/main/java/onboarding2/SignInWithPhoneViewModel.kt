/*
 * Starts phone sign-in when the continue button is clicked. render builds the full number from the
 * dialling code and the entered digits. If that matches the number already held in state, it ends
 * the step at once. Otherwise it requests phone registration and, on success, dispatches the
 * response and then the end of phone sign-up. Failures go to the error presenter, whose callback
 * either switches to phone sign-up for an unknown number or dispatches an API error. All
 * subscriptions go into one CompositeDisposable that onIdle clears.
 */
package onboarding2

import android.annotation.SuppressLint
import app.error.ErrorPresenter
import app.navigation4.SignInWithPhoneDestination
import app.popup.TimedPopupMessage
import app.repository.AuthRepository
import app.toast.ToastService
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.networking.dto.authentication.RegisterPhoneResponseDTO
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import mvi.store.ObservedSideEffect
import mvi.store.hasChanged
import mvi.store.stateComparisonOf
import onboarding.ClearFormData
import onboarding.EndSignUpWithPhone
import onboarding.OnboardingAction
import onboarding.RegisterResponseReceived
import onboarding.SignInWithPhoneApiError
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

internal class SignInWithPhoneViewModel (
    private val authRepository : AuthRepository,
    private val errorHandler: ErrorPresenter,
    private val toastService: ToastService
) : ObservedSideEffect<OnboardingState, OnboardingAction>() {

    override val subscribeScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
    override val observeScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())

    /**
     * Holds both the registration request and the popup timer. clear in onIdle disposes them but
     * keeps the container usable for later calls.
     */
    private var disposables = CompositeDisposable()

    private fun handleSignInError(error: Throwable, state: OnboardingState) {
        // The dialling code and number come from the state passed when the request was made, not
        // from any later state.
        val countryCode = state.countryDiallingCode
        val phoneNumber = state.signInScreen.phoneNumber

        errorHandler.reportError(error, object : ErrorPresenter.ErrorCallback {
            override val tag = "Sign In With Phone"

            override fun onDismiss() {
                // Dismissing the error clears the form and turns the progress flag off, which lets
                // shouldRender accept a later continue click again.
                actionDispatcher.dispatch(ClearFormData)
                actionDispatcher.dispatch(OnboardingAction.ChangeProgress(false))
            }

            @SuppressLint("Scouting.MissingOnErrorCallback")
            override fun showError(errorMessage: String, errorCode: String) {
                if (errorCode == "ACCOUNTS_PHONE_PHONE_NUMBER_NOT_FOUND") {
                    // Unregistered number: show a hint, then continue with sign-up for the entered number
                    Single.timer(2000, TimeUnit.MILLISECONDS)
                        .doOnSubscribe { showAccountNotFoundPopup(this@SignInWithPhoneViewModel,it) }
                        .subscribeBy(onSuccess = {
                            actionDispatcher.dispatch(OnboardingAction.StartRoute.SignUpWithPhone(
                                SignInWithPhoneDestination.instance, countryCode, phoneNumber
                            ))
                        })
                        .addTo(disposables)
                } else {
                    actionDispatcher.dispatch(SignInWithPhoneApiError(errorMessage))
                }
            }

            private fun showAccountNotFoundPopup(viewModel: SignInWithPhoneViewModel, disposable: Disposable) {
                viewModel.toastService.show(TimedPopupMessage.StyledPopupMessage(
                    R.string.sign_in_with_phone_scene_not_registered_create_account
                ))
            }
        })
    }

    private fun handleRegisterResponse(registerPhoneResponseDTO: RegisterPhoneResponseDTO, phoneNumber: String) {
        actionDispatcher.dispatch(RegisterResponseReceived(registerPhoneResponseDTO))
        actionDispatcher.dispatch(EndSignUpWithPhone(phoneNumber))
    }

    private fun loginWithPhone(fullPhoneNumber: String, state: OnboardingState) {
        // Progress is set to true on subscribe, so shouldRender rejects further continue clicks
        // while the request runs.
        authRepository.requestPhoneRegistration(fullPhoneNumber)
            .doOnSubscribe { onLoginRequested(this, it) }
            .subscribe(
                { onLoginSucceeded(this, fullPhoneNumber, it) },
                { onLoginFailed(this, state, it) }
            ).addTo(disposables)
    }

    override fun render(state: OnboardingState) {
        // For example, dialling code 44 and entered number 7700900123 give +447700900123.
        val phoneNumber = "+" + state.countryDiallingCode + state.signInScreen.phoneNumber

        // When the built number equals state.fullPhoneNumber, no request is sent and the step ends
        // directly with that number.
        if (phoneNumber != state.fullPhoneNumber) {
            loginWithPhone(phoneNumber, state)
        } else {
            actionDispatcher.dispatch(EndSignUpWithPhone(phoneNumber))
        }
    }

    companion object {
        /**
         * The companion helpers take the view model explicitly, and each one only forwards to it.
         */
        private fun onLoginRequested(viewModel: SignInWithPhoneViewModel, disposable: Disposable) {
            viewModel.actionDispatcher.dispatch(OnboardingAction.ChangeProgress(true))
        }

        private fun onLoginSucceeded(viewModel: SignInWithPhoneViewModel, phoneNumber: String, registerPhoneResponseDTO: RegisterPhoneResponseDTO) {
            viewModel.handleRegisterResponse(registerPhoneResponseDTO, phoneNumber)
        }

        private fun onLoginFailed(viewModel: SignInWithPhoneViewModel, state: OnboardingState, error: Throwable) {
            viewModel.handleSignInError(error, state)
        }
    }

    override fun shouldRender(newState: OnboardingState): Boolean {
        return newState.actionType == ActionType.SIGN_IN_WITH_PHONE_CONTINUE_CLICKED && !newState.progress
    }

    override fun hasStateChanged(oldState: OnboardingState, newState: OnboardingState): Boolean {
        return oldState.stateComparisonOf { actionType }.hasChanged(newState)
    }

    override fun onIdle() {
        disposables.clear()
    }
}
