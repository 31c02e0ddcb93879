/*
 * Drives the phone sign-in screen by turning user actions into dispatches on the shared onboarding
 * store and exposing store and saved-context values as LiveData for the view. On construction it
 * starts watching connectivity and, in a coroutine, resolves the dialling prefix from the stored
 * country or a detected one. The mutable phoneNumber field is shared with the inner validator,
 * which checks it before submission and may rewrite it. Navigation-style actions either dispatch
 * routes to the store or go through a navigator bound to this screen's destination.
 */
package app.onboarding2

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.connectivity.ConnectivityMonitor
import app.core.resources.ErrorRethrower
import app.core.resources.ResourceProvider
import app.di.report.OnboardingPresenter
import app.statemodel.BaseStateViewModel
import app.state.createContextModelState
import app.navigation4.GlobalNode
import app.navigation4.SignInWithPhoneDestination
import app.factory.session.CountryCode
import app.popup.TimedPopupMessage
import analytics.events.AnalyticsEventTracker
import analytics.events.ContinueWithoutLoginTapScreenAppearEvent
import analytics.events.LogInToAccountBackOrXTapScreenAppearEvent
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.extensions.toLiveDataWithErrorHandler
import com.jalnenor.scoutingapp.extensions.valueOrDefault
import com.jalnenor.scoutingapp.models.navigation.SignInContextModel
import com.jalnenor.scoutingapp.usecase.onboarding.common.model.CredentialsJunkRemover
import com.jalnenor.scoutingapp.usecase.onboarding.common.model.CredentialsValidator
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionBundle
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import country.detection.api.CountryDetector
import onboarding.ChangeCountryPrefix
import onboarding.ClearFormData
import onboarding.OnboardingAction
import onboarding.OnboardingStore
import onboarding.SignInWithPhoneApiError
import onboarding.SignInWithPhoneClearError
import onboarding.SignInWithPhoneContinueClicked
import onboarding.SignInWithPhoneValidationError
import navigation.NavigatorProvider
import com.google.i18n.phonenumbers.PhoneNumberUtil
import app.toast.ToastService
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import kotlinx.coroutines.launch

class SignInWithPhoneViewModel(
    private val navigation: NavigatorProvider,
    private val toastService: ToastService,
    private val connectionService: ConnectivityMonitor,
    val socialMediaManager: OnboardingPresenter,
    private val phoneNumberUtil: PhoneNumberUtil,
    private val countryDetector: CountryDetector,
    private val resourceProvider: ResourceProvider,
    private val tracker: AnalyticsEventTracker,
    private val onboardingStore: OnboardingStore,
    private val credentialsValidator: CredentialsValidator,
    private val credentialsJunkRemover: CredentialsJunkRemover,
    savedState: SavedStateHandle
) : BaseStateViewModel<OnboardingState>() {
    /**
     * Navigator scoped to this screen's destination; only the privacy-details action navigates
     * through it, while other actions dispatch routes to the store.
     */
    private val stateSender = navigation.createNavigator(SignInWithPhoneDestination.instance)

    /**
     * Restored from the SavedStateHandle, so the context survives process recreation; a fresh
     * SignInContextModel is used when nothing is saved.
     */
    private val contextModel = createContextModelState(savedState, SignInContextModel())

    override val stateObservable = onboardingStore.stateFlowable

    /**
     * Shown with a leading plus, so a stored code of 49 becomes "+49"; the validator also reads
     * this formatted text.
     */
    private val diallingCodeLiveData by liveProperty({ it.countryDiallingCode }) { "+$it" }
    private val errorLiveData: LiveData<String?> by liveProperty({ it.signInScreen.error })
    /**
     * Unlike the neighbouring properties, this flag comes from the saved context model rather than
     * the store state.
     */
    private val continueWithoutLoginLiveData = contextModel.getContextObservable().map { it.continueWithoutLoginPossible }.toLiveDataWithErrorHandler()
    private val progressLiveData: LiveData<Boolean> by liveProperty({ it.progress })

    override fun onCleared() {
        compositeDisposable.clear()
    }

    val progress: LiveData<Boolean>
        get() = progressLiveData
    val errorMessage: LiveData<String?>
        get() = errorLiveData
    val diallingCodeText: LiveData<String>
        get() = diallingCodeLiveData
    val continueWithoutLoginPossible2: LiveData<Boolean>
            get() = continueWithoutLoginLiveData
    /**
     * Read from the store only once, at construction; afterwards the view and the validator write
     * to this field directly, and a missing number starts as an empty string.
     */
    var phoneNumber = onboardingStore.state.signInScreen.phoneNumber ?: ""

    private val validation = PhoneNumberValidation()

    private val compositeDisposable = CompositeDisposable()

    /**
     * Both start at construction: the connectivity subscription lives until onCleared, and the
     * prefix lookup runs in viewModelScope, so it is cancelled if the ViewModel is cleared first.
     */
    init {
        observeConnectivity()
        viewModelScope.launch { determineCountryDiallingCode() }
    }

    private suspend fun determineCountryDiallingCode() {
        val countryCode = CountryCode.asString(onboardingStore.state.selectedCountry.code)
        // Falls back to detection when no country has been selected yet
        val validCountryCode = if (countryCode.isBlank()) {
            CountryCode.asString(countryDetector.detectCountryCode(CountryDetector.DetectionStrategy.LimitedDetection).countryCode)
        } else {
            countryCode
        }
        // A prefix already in the store always wins, so the resolved region is used only when none
        // is set; for region "DE", PhoneNumberUtil gives 49, and an unknown region gives 0.
        onboardingStore.dispatch(ChangeCountryPrefix(onboardingStore.state.countryDiallingCode
            ?: phoneNumberUtil.getCountryCodeForRegion(validCountryCode)))
    }

    fun clearErrors() {
        onboardingStore.dispatch(SignInWithPhoneClearError)
    }

    private fun submitSignIn() {
        // When offline, nothing is dispatched and only a toast is shown.
        if (connectionService.isOffline()) {
            toastService.show(TimedPopupMessage.StyledPopupMessage(R.string.signin_toast_offline))
        } else {
            onboardingStore.dispatch(SignInWithPhoneContinueClicked(phoneNumber))
        }
    }

    private fun observeConnectivity() {
        // Shows the offline toast whenever the connection is lost
        compositeDisposable.add(connectionService.observeConnectionState()
            .filter { online -> !online }
            .subscribe({
                toastService.show(
                    TimedPopupMessage.StyledPopupMessage(R.string.signup_toast_offline)
                )
            }, ErrorRethrower))
    }


    fun onNextClicked() {
        // Ignored while a request is in progress, so the user cannot leave the screen mid-request.
        if (progress.value == true) return
        tracker.track(LogInToAccountBackOrXTapScreenAppearEvent)
        onboardingStore.dispatch(OnboardingAction.GoBack)
    }

    fun onCaliforniaPrivacyClicked() {
        clearErrors()
        val title = resourceProvider.getString(R.string.consents_california_consumer_policy_act_details_title)
        val description = resourceProvider.getString(R.string.consents_california_consumer_policy_act_details_description_anonymous)
        // The consent details always use the US country code, whatever country is selected.
        stateSender.navigate(
            GlobalNode.CcpaConsentNode(
                title,
                description,
                countryCode = Locale.US.country
            )
        )
    }

    fun onContinueWithoutLoginClicked() {
        onboardingStore.dispatch(SignInWithPhoneClearError)
        // Validation happens only here; on failure the validator has already dispatched the error,
        // so nothing is submitted. On success the number may have been reduced to digits before
        // submitSignIn sends it.
        if (validation.isInvalid) return

        submitSignIn()
    }

    fun onCreateAccountClicked() {
        tracker.track(ContinueWithoutLoginTapScreenAppearEvent)
        if (connectionService.isOffline()) {
            toastService.show(TimedPopupMessage.StyledPopupMessage(R.string.signin_toast_offline))
        } else {
            // Starts the anonymous route from this destination; the offline branch shows the toast
            // and dispatches nothing.
            onboardingStore.dispatch(OnboardingAction.StartRoute.Anonymous(SignInWithPhoneDestination.instance))
        }
    }

    fun onPhoneNumberSubmitted() {
        if (connectionService.isOffline()) {
            toastService.show(TimedPopupMessage.StyledPopupMessage(R.string.signin_toast_offline))
        } else {
            clearErrors()
            // Opens the country list with the current number so it can be kept after a prefix is
            // chosen.
            onboardingStore.dispatch(OnboardingAction.DisplayCountriesWithPrefixes(phoneNumber = phoneNumber))
        }
    }

    fun refreshContinueWithoutLogin() {
        // Form data is cleared before the email route starts, and the continue-without-login flag
        // from the saved context is carried over in the bundle.
        onboardingStore.dispatch(ClearFormData)
        onboardingStore.dispatch(OnboardingAction.StartRoute.SignInWithEmail(ActionBundle.ContinueWithoutLoginEnabled(
            contextModel.contextModel.continueWithoutLoginPossible
        )))
    }

    fun dismissError() {
        // A null API error clears the error shown on screen.
        onboardingStore.dispatch(SignInWithPhoneApiError(null))
    }

    fun openSocialMedia() {
        socialMediaManager.resumeOnboarding(SignInWithPhoneDestination.instance)
    }

    /**
     * Each read of isInvalid runs a full validation, which has side effects: it either dispatches
     * a validation error or rewrites phoneNumber.
     */
    inner class PhoneNumberValidation {
        private var valid = true

        private fun validateCurrentNumber(): Boolean {
            // Reset before every run so a failure from an earlier check does not stick.
            valid = true
            validateNumber(phoneNumber)
            return valid
        }

        val isInvalid
            get() = !validateCurrentNumber()

        private fun validateNumber(number: String?) {
            // The prefix comes from the LiveData value, so before that value is set the default
            // from valueOrDefault is used instead.
            credentialsValidator.validatePhoneNumber(number, diallingCodeText.valueOrDefault())
                .let { result ->
                    if (result is CredentialsValidator.ValidationResult.ValidationFailed) {
                        onboardingStore.dispatch(SignInWithPhoneValidationError(result.error))
                        valid = false
                    } else if (!number.isNullOrEmpty()) {
                        // A valid number is stored with digits only
                        phoneNumber = credentialsJunkRemover.stripToNumbers(number)
                    }
                }
        }
    }
}
