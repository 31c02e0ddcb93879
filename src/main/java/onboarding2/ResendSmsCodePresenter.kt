/*
 * Requests a new SMS verification code when the resend action arrives, using the stored
 * verification token and the full phone number. The response is dispatched as
 * RegisterResponseReceived. Failures go through ErrorPresenter and come back as
 * SmsApiErrorReceived. A single subscription handle is kept; it is disposed before each new
 * request and again when the presenter goes idle.
 */
package onboarding2

import app.core.resources.withAllNonNull
import app.error.ErrorPresenter
import app.repository.AuthRepository
import com.jalnenor.scoutingapp.networking.dto.authentication.RegisterPhoneResponseDTO
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.ObservedSideEffect
import onboarding.OnboardingAction
import onboarding.RegisterResponseReceived
import onboarding.SmsApiErrorReceived
import app.toast.ToastService
import java.util.concurrent.Executors

class ResendSmsCodePresenter(
    private val authRepository: AuthRepository,
    private val toastService: ToastService,
    private val errorHandler: ErrorPresenter
) : ObservedSideEffect<OnboardingState, OnboardingAction>() {

    private var resendSubscription: io.reactivex.disposables.Disposable? = null

    override fun render(state: OnboardingState) {
        // The block receives token and fullPhoneNumber as the non-null Strings that requestSmsCode
        // requires.
        state.smsVerification.token.withAllNonNull(state.fullPhoneNumber) { token, fullPhoneNumber ->
            requestSmsCode(token, fullPhoneNumber)
        }
    }

    private fun requestSmsCode(token: String, fullPhoneNumber: String) {
        // Any earlier handle goes through dispose() before being overwritten, so only one resend handle
        // is ever stored.
        resendSubscription?.dispose()
        resendSubscription = authRepository.verifyPhoneNumber(token, fullPhoneNumber)
            .subscribe(::onCodeSent, ::onRequestError)
    }

    private fun onRequestError(error: Throwable) = handleRequestError(error)

    override fun onIdle() {
        resendSubscription?.dispose()
        // Cleared after dispose(), so an idle presenter holds no handle.
        resendSubscription = null
    }

    /**
     * Any difference between the two states counts as a change, not just a difference in
     * actionType.
     */
    override fun hasStateChanged(oldState: OnboardingState, newState: OnboardingState) = oldState != newState

    override fun shouldRender(newState: OnboardingState): Boolean =
        newState.actionType == ActionType.RESEND_SMS_CODE

    private fun handleRequestError(error: Throwable) {
        // Only showError acts here, forwarding the message as SmsApiErrorReceived; errorCode is
        // dropped. onDismiss does nothing, which is the opposite split from ConsentsPresenter.
        errorHandler.reportError(error, object : ErrorPresenter.ErrorCallback {
            override val tag: String = "Resend SMS Code"
            override fun onDismiss() = Unit
            override fun showError(errorMessage: String, errorCode: String) {
                actionDispatcher.dispatch(SmsApiErrorReceived(errorMessage))
            }
        })
    }

    private fun onCodeSent(response: RegisterPhoneResponseDTO) {
        // The whole response DTO is dispatched unchanged.
        actionDispatcher.dispatch(RegisterResponseReceived(response))
    }

    override val subscribeScheduler: io.reactivex.Scheduler = io.reactivex.schedulers.Schedulers.from(Executors.newSingleThreadExecutor())
    override val observeScheduler: io.reactivex.Scheduler = io.reactivex.schedulers.Schedulers.from(Executors.newSingleThreadExecutor())
}
