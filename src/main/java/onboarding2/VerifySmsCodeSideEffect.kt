/*
 * Confirms an SMS code when the state carries an SmsCode bundle and a verification token, then
 * runs route-specific steps in the same Rx chain. Phone log-in refreshes the auth token and
 * accepts all consents. Other routes change country and crops, then update and save the state's
 * consents. Progress goes out as ChangeSmsProgress: Uploading on subscribe, Completed on success,
 * Unknown on dispose or error. Success also dispatches FinishOnboarding with the auto-upload
 * setting.
 */
package onboarding2

import app.error.ErrorPresenter
import app.poi.analysis.AnalysisStatus
import app.popup.TimedPopupMessage
import app.repository.AuthRepository
import app.repository.ConsentsRepository
import app.repository.UserSettings
import app.toast.ToastService
import auth.signin.SignInMethod
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionBundle
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import consents.errors.ConsentsCauseException
import app.country2.CountryManager
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxCompletable
import mvi.store.ObservedSideEffect
import onboarding.ChangeSmsProgress
import onboarding.OnboardingAction
import onboarding.SmsApiErrorReceived
import java.util.concurrent.Executors

internal class VerifySmsCodeSideEffect(
        private val authRepository: AuthRepository,
        private val countryManager: CountryManager,
        private val apiErrorHandler: ErrorPresenter,
        private val consentsRepository: ConsentsRepository,
        private val toastService: ToastService,
        private val userSettingsRepository: UserSettings
) : ObservedSideEffect<OnboardingState, OnboardingAction>() {

    override val subscribeScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
    override val observeScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
    /**
     * Holds the running verification. verifyCode disposes it before starting another, so only one
     * chain runs at a time.
     */
    private var verifyDisposable: Disposable? = null

    override fun render(state: OnboardingState) {
        val actionBundle = state.actionBundle
        if (actionBundle is ActionBundle.SmsCode) {
            // With a null token nothing is verified, even when a code is present.
            state.smsVerification.token?.let { token ->
                verifyCode(token, actionBundle.code, state)
            }
        }
    }

    private fun verifyCode(token: String, code: String, state: OnboardingState) {
        // If the previous chain is still running, disposing it fires its doOnDispose, which
        // dispatches Unknown before the new chain dispatches Uploading.
        verifyDisposable?.dispose()
        // The route branch is chosen when the chain is built, from the state passed in. Its steps
        // run only after confirmVerificationCode completes.
        verifyDisposable = authRepository
                .confirmVerificationCode(token, code)
                .doOnSubscribe(::showUploading)
                .andThen(
                        when (state.route) {
                            is SignInMethod.LogInWithPhone -> {
                                // Errors on this path are not wrapped, so handleVerifyError sends
                                // them to the error presenter.
                                authRepository
                                        .refreshAuthToken()
                                        .andThen(consentsRepository.acceptAllConsents())
                            }
                            else -> {
                                // Country change is a suspend call, bridged into the Rx chain
                                rxCompletable { countryManager.changeCountryAndCrops(state.selectedCountry) }
                                        .andThen(
                                                state.consents?.let {
                                                    // An error from either update or save is wrapped in
                                                    // ConsentsCauseException, so the general toast is
                                                    // shown. Null consents produce the same exception
                                                    // type directly.
                                                    consentsRepository.updateConsents(it)
                                                            .andThen(consentsRepository.saveConsents(it))
                                                            .onErrorResumeNext(::toConsentsError)
                                                }
                                                        ?: Completable.error(ConsentsCauseException(NullPointerException()))
                                        )
                            }
                        }
                )
                .doOnDispose(this::showUnknownState)
                .subscribe(this::onVerifyComplete, this::onVerifyError)
    }

    /**
     * The Disposable parameter only matches doOnSubscribe's consumer signature and is not used.
     */
    private fun showUploading(disposable: Disposable) =
            actionDispatcher.dispatch(ChangeSmsProgress(AnalysisStatus.Uploading))

    private fun toConsentsError(error: Throwable) =
            Completable.error(ConsentsCauseException(error))

    private fun showUnknownState() =
            actionDispatcher.dispatch(ChangeSmsProgress(AnalysisStatus.Unknown))

    private fun onVerifyComplete() =
            onVerifySuccess()

    private fun onVerifySuccess() {
        actionDispatcher.dispatch(ChangeSmsProgress(AnalysisStatus.Completed))
        actionDispatcher.dispatch(OnboardingAction.FinishOnboarding(ActionBundle.FinishOnboarding(userSettingsRepository.isAutoUpload)))
    }

    private fun onVerifyError(error: Throwable) =
            handleVerifyError(error)

    /**
     * A consent failure resets progress at once. Other errors go to the error presenter, whose
     * callback dispatches SmsApiErrorReceived from showError and resets progress to Unknown from
     * onDismiss.
     */
    private fun handleVerifyError(e: Throwable) {
        when (e) {
            is ConsentsCauseException -> {
                toastService.show(TimedPopupMessage.StyledPopupMessage(R.string.login_general_error))
                actionDispatcher.dispatch(
                        ChangeSmsProgress(AnalysisStatus.Unknown)
                )
            }
            else -> {
                apiErrorHandler.reportError(e, object : ErrorPresenter.ErrorCallback {
                    override val tag: String = "SMS verification"

                    override fun showError(errorMessage: String, errorCode: String) {
                        actionDispatcher.dispatch(SmsApiErrorReceived(errorMessage))
                    }

                    override fun onDismiss() {
                        actionDispatcher.dispatch(
                                ChangeSmsProgress(AnalysisStatus.Unknown)
                        )
                    }
                })
            }
        }
    }

    /**
     * Disposing a running chain also dispatches Unknown through doOnDispose. The field is then
     * cleared.
     */
    override fun onIdle() {
        verifyDisposable?.dispose()
        verifyDisposable = null
    }

    /**
     * Returns false while progress is Uploading, so the state produced by the Uploading dispatch
     * does not qualify.
     */
    override fun shouldRender(newState: OnboardingState): Boolean {
        return newState.actionType == ActionType.VERIFY_SMS_CODE
                && newState.smsVerification.progressState != AnalysisStatus.Uploading
    }

    /**
     * Uses full state equality, so a change in any field, such as progressState, counts.
     */
    override fun hasStateChanged(oldState: OnboardingState, newState: OnboardingState): Boolean =
            oldState != newState

}
