/*
 * Backs a phone sign-up screen: it seeds its form fields from the current OnboardingStore state,
 * exposes screen state as LiveData and turns taps into actions dispatched to the store. On a
 * sign-up tap, the inner SignUpValidator checks all three fields, posts any errors and rewrites
 * the fields in cleaned form; only if all pass does trySubmit dispatch StartSignUpWithPhone. A
 * connectivity subscription started in init shows an offline toast and lives in disposables until
 * onCleared. phoneNumberMediator merges the locally posted phone error with the store's screen
 * error into one stream.
 */
package app.di.viewmodels

import analytics.events.AnalyticsEventTracker
import analytics.events.CreateAccountTapScreenAppearEvent
import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.connectivity.ConnectivityMonitor
import app.core.resources.ErrorRethrower
import app.core.resources.ResourceProvider
import app.toast.ToastService
import app.di.report.OnboardingPresenter
import app.factory.session.CountryCode
import app.navigation4.GlobalNode
import app.navigation4.SignUpWithPhoneDestination
import app.popup.TimedPopupMessage
import app.statemodel.BaseStateViewModel
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.extensions.valueOrDefault
import com.jalnenor.scoutingapp.usecase.onboarding.common.model.CredentialsJunkRemover
import com.jalnenor.scoutingapp.usecase.onboarding.common.model.CredentialsValidator
import com.jalnenor.scoutingapp.usecase.onboarding.common.model.CredentialsValidator.ValidationResult
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import component.util.emptyString
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import navigation.Navigator
import navigation.NavigatorProvider
import onboarding.ClearFormData
import onboarding.OnboardingAction
import onboarding.OnboardingStore
import onboarding.SignUpWithPhoneApiError
import onboarding.StartSignUpWithPhone

class SignUpViewModel2(
    private val navigation: NavigatorProvider,
    private val toastService: ToastService,
    private val connectionService: ConnectivityMonitor,
    private val resourceProvider: ResourceProvider,
    val socialMediaManager: OnboardingPresenter,
    private val tracker: AnalyticsEventTracker,
    private val onboardingStore: OnboardingStore,
    private val credentialsValidator: CredentialsValidator,
    private val credentialsJunkRemover: CredentialsJunkRemover
) : BaseStateViewModel<OnboardingState>() {

    private val navigationEvents: Navigator<SignUpWithPhoneDestination> = navigation.createNavigator(SignUpWithPhoneDestination)
    private val stateFlow = onboardingStore.stateFlowable

    /**
     * Evaluated once at construction from the store's selected country, so a later country change
     * does not update it.
     */
    val isUsLocale = MutableLiveData<Boolean>().apply {
        value = getSelectedCountryCode() == Locale.US.country
    }

    /**
     * Prefers the screen's own dialling code and falls back to the country's, then prefixes a plus
     * sign, e.g. 44 becomes +44; the validator passes this prefixed value to phone validation.
     */
    val diallingCode: LiveData<String> by liveProperty(
        { it.signUpScreen.diallingCode ?: it.countryDiallingCode },
        mapFunc = { "+$it" }
    )

    /**
     * The first name is LiveData so the validator can post the emoji-stripped value back to the
     * screen, while lastName and phoneNumber are plain vars that the validator overwrites
     * directly; all three start from the store's sign-up screen state, or empty when that is null.
     */
    var firstName = MutableLiveData<String>(onboardingStore.state.signUpScreen.firstName ?: "")
        private set
    private val _firstNameError = MutableLiveData<String>()
    val firstNameError: LiveData<String>
        get() = _firstNameError
    var lastName = onboardingStore.state.signUpScreen.lastName ?: ""
    private val _lastNameError = MutableLiveData<String>()
    val lastNameError: LiveData<String>
        get() = _lastNameError
    var phoneNumber = onboardingStore.state.signUpScreen.phoneNumber ?: ""
    private val phoneNumberError = MutableLiveData<String>()
    val stateError: LiveData<String?> by liveProperty({ it.signUpScreen.error }, null)

    /**
     * Whichever source emits last wins, so clearErrors posting an empty string to phoneNumberError
     * also hides a store error shown here.
     */
    val phoneNumberMediator = MediatorLiveData<String>().apply {
        addSource(phoneNumberError) {
            value = it
        }
        addSource(stateError) {
            value = it
        }
    }

    val progress: LiveData<Boolean> by liveProperty({ it.progress })

    override val stateObservable: Flowable<OnboardingState> get() = stateFlow

    private val validator = SignUpValidator()

    private val disposables = CompositeDisposable()

    init {
        subscribeConnectivity()
    }

    override fun onCleared() = disposables.clear()

    private fun getSelectedCountryCode() = CountryCode.asString(onboardingStore.state.selectedCountry.code)

    /**
     * Only offline reports pass the filter, so each one shows the toast, while coming back online
     * shows nothing; errors are handed to ErrorRethrower.
     */
    @SuppressLint("Scouting.MissingOnErrorCallback")
    private fun subscribeConnectivity() {
        connectionService.observeConnectionState()
            .filter { online -> !online }
            .subscribe({
                toastService.show(
                    TimedPopupMessage.StyledPopupMessage(R.string.signup_toast_offline)
                )
            }, ErrorRethrower)
            .let(disposables::add)
    }

    /**
     * Checks connectivity at tap time; when offline it shows the toast and dispatches nothing, and
     * no analytics event is tracked.
     */
    private fun trySubmit() {
        if (connectionService.isOffline()) {
            toastService.show(
                TimedPopupMessage.StyledPopupMessage(R.string.signup_toast_offline)
            )
        } else {
            tracker.track(event = CreateAccountTapScreenAppearEvent)
            // By this point lastName and phoneNumber hold the values the validator just stripped.
            val startSignUpFlow = StartSignUpWithPhone(firstName.valueOrDefault(), lastName, phoneNumber)
            onboardingStore.dispatch(startSignUpFlow)
        }
    }

    /**
     * Uses postValue, so it can be called from any thread; the empty strings reach observers later
     * on the main thread.
     */
    fun clearErrors() {
        _firstNameError.postValue(String.emptyString())
        _lastNameError.postValue(String.emptyString())
        phoneNumberError.postValue(String.emptyString())
    }

    /**
     * Taps are ignored while progress is true, and onBackClicked delegates here, so back presses
     * are blocked during progress too.
     */
    fun onContinueClicked() {
        // block when progress
        if (progress.value == true) return

        onboardingStore.dispatch(OnboardingAction.GoBack)
    }

    /**
     * Errors are cleared before leaving, and the consent screen gets localized title and
     * description texts plus the selected country code.
     */
    fun onConsentDetailsClicked() {
        clearErrors()
        navigationEvents.navigate(
            GlobalNode.ToCCPA(
                consentName = resourceProvider.getString(R.string.consents_california_consumer_policy_act_details_title),
                consentDescription = resourceProvider.getString(R.string.consents_california_consumer_policy_act_details_description_personalized),
                countryCode = getSelectedCountryCode()
            )
        )
    }

    /**
     * Validation runs on every tap and has side effects even when it fails: errors are posted and
     * the field values may be rewritten.
     */
    fun onSignUpClicked() {
        if (validator.hasErrors()) return
        trySubmit()
    }

    /**
     * Passes the fields as currently typed, without running the validator.
     */
    fun onSubmitDetailsClicked() {
        clearErrors()
        if (connectionService.isOffline()) {
            toastService.show(
                TimedPopupMessage.StyledPopupMessage(R.string.signup_toast_offline)
            )
        } else {
            onboardingStore.dispatch(OnboardingAction.DisplayCountriesWithPrefixes(firstName.valueOrDefault(), lastName, phoneNumber))
        }
    }

    fun onLoginClicked() {
        clearErrors()
        // Clears the form before starting the e-mail sign-up so it does not begin with the phone
        // form's data.
        onboardingStore.dispatch(ClearFormData)
        // Dispatched after ClearFormData, so this route starts from a cleared form.
        onboardingStore.dispatch(OnboardingAction.StartRoute.StartSignUpWithPhone)
    }

    fun onNoThanksClicked() {
        onboardingStore.dispatch(SignUpWithPhoneApiError(null))
    }

    fun onSocialMediaClicked() = socialMediaManager.resumeOnboarding(SignUpWithPhoneDestination)

    fun onBackClicked() = onContinueClicked()

    /**
     * Inner class so it can read and rewrite the view model's fields; isValid collects failures
     * across the three checks of one run.
     */
    inner class SignUpValidator {

        private var isValid: Boolean = true

        private fun validateAll(): Boolean {
            // Reset on each run so an earlier failure does not carry over; all three fields are
            // checked every time, so every field's error is posted at once.
            isValid = true
            sanitizeFirstName(firstName.value)
            sanitizeLastName(lastName)
            sanitizePhoneNumber(phoneNumber)
            return isValid
        }

        // The name is validated twice, raw and after stripping emojis, and either failure sets
        // isValid to false. A raw failure therefore still blocks submission and leaves its error
        // posted, even if the stripped name would pass.
        private fun sanitizeFirstName(firstName: String?) {
            // if fail validation
            validateFirstName(firstName)
            // strip emojis
            if (!firstName.isNullOrEmpty()) {
                val sanitizedFirstName = credentialsJunkRemover.stripEmojis(firstName)
                this@SignUpViewModel2.firstName.postValue(sanitizedFirstName)
                validateFirstName(sanitizedFirstName)
            }
        }

        private fun validateFirstName(firstName: String?) {
            val firstNameError = credentialsValidator.validateFirstName(firstName)
            if (firstNameError is ValidationResult.ValidationFailed) {
                _firstNameError.postValue(firstNameError.error)
                isValid = false
            }
        }

        // Unlike the first name, the last name is validated only before stripping, and a null
        // result from the junk remover becomes an empty string.
        private fun sanitizeLastName(lastName: String?) {
            // if fail validation post error
            val lastNameError = credentialsValidator.validateLastName(lastName)
            if (lastNameError is ValidationResult.ValidationFailed) {
                _lastNameError.postValue(lastNameError.error)
                isValid = false
            }

            // sanitize
            if (!lastName.isNullOrEmpty()) {
                this@SignUpViewModel2.lastName = credentialsJunkRemover.stripEmojis(lastName) ?: String.emptyString()
            }
        }

        // Digits are stripped only when validation passes, so a rejected number stays as typed for
        // the user to correct.
        private fun sanitizePhoneNumber(phoneNumber: String?) {
            // if fail validation post error
            val phoneNumberError = credentialsValidator.validatePhoneNumber(phoneNumber, diallingCode.valueOrDefault())
            if (phoneNumberError is ValidationResult.ValidationFailed) {
                this@SignUpViewModel2.phoneNumberError.postValue(phoneNumberError.error)
                isValid = false
            } else {
                // sanitize
                if (!phoneNumber.isNullOrEmpty()) {
                    this@SignUpViewModel2.phoneNumber = credentialsJunkRemover.stripToNumbers(phoneNumber) ?: String.emptyString()
                }
            }
        }

        // True when any field failed in this run.
        fun hasErrors(): Boolean = validateAll().not()
    }
}
