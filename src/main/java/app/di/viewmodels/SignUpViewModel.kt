/*
 * Backs the email sign-up form: selectors project fields of OnboardingState into LiveData for each
 * input, its error text, progress and whether the selected country is the US. Edits to the form
 * are sent to the store as UpdateSignUpWithEmailForm actions that carry only the changed field.
 * The validate methods send SignUpWithEmailError actions that name a single field. Every store
 * action goes through the private processAction extension at the end. A sign-in request first
 * checks connectivity, then tracks an analytics event, emits a view event and dispatches
 * ValidateSignUpWithEmailForm. onCleared releases the connectivity subscription and the social
 * media manager's subscriptions.
 */
package app.di.viewmodels

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import analytics.events.AnalyticsEventTracker
import analytics.events.CreateAccountTapScreenAppearEvent
import app.connectivity.ConnectivityMonitor
import app.core.resources.ErrorRethrower
import app.core.resources.ResourceProvider
import app.di.report.OnboardingPresenter
import app.navigation4.GlobalNode
import app.navigation4.SignUpWithEmailDestination
import app.popup.TimedPopupMessage
import app.statemodel.BaseStateViewModel
import app.toast.ToastService
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import app.factory.session.CountryCode
import app.events.EventLiveData as EventEmitter
import component.util.emptyString
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import navigation.Navigator
import navigation.NavigatorProvider
import onboarding.CheckEmailAvailable
import onboarding.OnboardingAction
import onboarding.OnboardingStore
import onboarding.SignUpWithEmailError
import onboarding.UpdateSignUpWithEmailForm
import onboarding.ValidateSignUpWithEmailForm
import java.util.Locale

class SignUpViewModel(
    private val navigation: NavigatorProvider,
    private val toastService: ToastService,
    private val connectionService: ConnectivityMonitor,
    private val resourceProvider: ResourceProvider,
    val socialMediaManager: OnboardingPresenter,
    private val tracker: AnalyticsEventTracker,
    private val onboardingStore: OnboardingStore
) : BaseStateViewModel<OnboardingState>() {

    /**
     * Bound to SignUpWithEmailDestination; only showCaliforniaConsents navigates with it.
     */
    private val navigationEvents: Navigator<SignUpWithEmailDestination> =
        navigation.createNavigator(SignUpWithEmailDestination)

    override val stateObservable: Flowable<OnboardingState> =
        onboardingStore.stateFlowable

    /**
     * CountrySelector wraps state.selectedCountry.code in a CountryCode, then IsUsCountrySelector
     * compares its string with Locale.US.country ("US"): "US" gives true, any other code gives
     * false.
     */
    val isUsCountry by liveProperty(
        CountrySelector,
        mapFunc = IsUsCountrySelector
    )

    val firstName: LiveData<String> by liveProperty(SignUpFirstNameSelector)

    val firstNameError: LiveData<String> by liveProperty(FirstNameErrorSelector)

    val lastName: LiveData<String> by liveProperty(LastNameSelector)

    val lastNameError: LiveData<String> by liveProperty(LastNameErrorSelector)

    val email: LiveData<String> by liveProperty(EmailSelector)

    val emailError: LiveData<String> by liveProperty(EmailErrorSelector)

    val password: LiveData<String> by liveProperty(PasswordSelector)

    val passwordError: LiveData<String> by liveProperty(PasswordErrorSelector)

    val progress: LiveData<Boolean> by liveProperty(SignUpProgressSelector)

    private var pendingSignInDisposable: Disposable? = null

    /**
     * Fires one Unit for each completeSignUp call, before the validation action is dispatched.
     */
    val events: EventEmitter<Unit> = EventEmitter()

    private val disposables = CompositeDisposable()

    init {
        observeConnection()
    }

    /**
     * Steps run in this order: analytics, then the view event, then form validation in the store.
     */
    private fun completeSignUp() {
        tracker.track(CreateAccountTapScreenAppearEvent)
        events.emit(Unit)

        onboardingStore.processAction(ValidateSignUpWithEmailForm)
    }

    @SuppressLint("Scouting.MissingOnErrorCallback")
    private fun observeConnection() {
        // Each false value shows the sign-up offline toast; true values are filtered out, and
        // errors go to ErrorRethrower.
        disposables.add(
            connectionService.observeConnectionState()
                .filter { isConnectionUnavailable(it) }
                .subscribe(::showOfflineToast, ErrorRethrower)
        )
    }

    private fun isConnectionUnavailable(it: Boolean) =
        !it

    private fun showOfflineToast(@Suppress("UNUSED_PARAMETER") it: Boolean) =
        toastService.showToast(TimedPopupMessage.StyledPopupMessage(R.string.signup_toast_offline))

    /**
     * Sends SignUpWithEmailError with all four arguments set to emptyString;
     * showCaliforniaConsents calls this before it navigates.
     */
    fun submitSignUpForm() {
        onboardingStore.processAction(
            SignUpWithEmailError(String.emptyString(), String.emptyString(), String.emptyString(), String.emptyString())
        )
    }

    fun onContinueClicked() {
        // Ignored while progress is true; a null or false value lets OnboardingAction.GoBack
        // through, and onBackClicked uses the same guard.
        if (progress.value == true) {
            return
        }

        onboardingStore.processAction(OnboardingAction.GoBack)
    }

    fun showCaliforniaConsents() {
        submitSignUpForm()

        // The destination gets the CCPA title and personalized description from resources, plus
        // "US" as the country.
        navigationEvents.navigate(
            GlobalNode.ToCCPA(
                resourceProvider.getString(R.string.consents_california_consumer_policy_act_details_title),
                resourceProvider.getString(R.string.consents_california_consumer_policy_act_details_description_personalized),
                Locale.US.country
            )
        )
    }

    fun onSignInRequested() {
        // When offline, only the sign-in toast is shown, so there is no analytics event, view
        // event or validation.
        if (connectionService.isOffline()) {
            toastService.showToast(TimedPopupMessage.StyledPopupMessage(R.string.signin_toast_offline))
        } else {
            completeSignUp()
        }
    }

    /**
     * Besides clearing the local disposables, this asks socialMediaManager to drop its
     * subscriptions, since the view model owns it here.
     */
    override fun onCleared() {
        super.onCleared()

        pendingSignInDisposable?.dispose()

        disposables.dispose()

        socialMediaManager.clearSubscriptions()
    }

    /**
     * The selectors are stateless singletons, each a pure function of OnboardingState, so
     * liveProperty can reuse them.
     */
    private object CountrySelector : (OnboardingState) -> CountryCode {
        override fun invoke(state: OnboardingState) =
            CountryCode.create(state.selectedCountry.code)
    }

    private object IsUsCountrySelector : (CountryCode) -> Boolean {
        override fun invoke(countryCode: CountryCode) =
            countryCode.asString() == Locale.US.country
    }

    private object EmailSelector : (OnboardingState) -> String {
        override fun invoke(state: OnboardingState) = state.signUpWithEmail.email
    }

    private object EmailErrorSelector : (OnboardingState) -> String {
        override fun invoke(state: OnboardingState) = state.signUpWithEmail.emailError
    }

    private object SignUpFirstNameSelector : (OnboardingState) -> String {
        override fun invoke(state: OnboardingState) = state.signUpWithEmail.firstName
    }

    private object FirstNameErrorSelector : (OnboardingState) -> String {
        override fun invoke(state: OnboardingState) = state.signUpWithEmail.firstNameError
    }

    private object LastNameSelector : (OnboardingState) -> String {
        override fun invoke(state: OnboardingState) = state.signUpWithEmail.lastName
    }

    private object LastNameErrorSelector : (OnboardingState) -> String {
        override fun invoke(state: OnboardingState) = state.signUpWithEmail.lastNameError
    }

    private object PasswordSelector : (OnboardingState) -> String {
        override fun invoke(state: OnboardingState) = state.signUpWithEmail.password
    }

    private object PasswordErrorSelector : (OnboardingState) -> String {
        override fun invoke(state: OnboardingState) = state.signUpWithEmail.passwordError
    }

    private object SignUpProgressSelector : (OnboardingState) -> Boolean {
        override fun invoke(state: OnboardingState) = state.progress
    }

    /**
     * Each change handler names a single argument of UpdateSignUpWithEmailForm and leaves the
     * others at their defaults, e.g. a new email with no other field set.
     */
    fun onEmailChanged(email: String) {
        onboardingStore.processAction(
            UpdateSignUpWithEmailForm(
                email = email
            )
        )
    }

    fun onTermsClicked() {
        onboardingStore.processAction(CheckEmailAvailable)
    }

    fun onFirstNameChanged(firstName: String) {
        onboardingStore.processAction(
            UpdateSignUpWithEmailForm(
                firstName = firstName
            )
        )
    }

    fun onLastNameChanged(lastName: String) {
        onboardingStore.processAction(
            UpdateSignUpWithEmailForm(
                lastName = lastName
            )
        )
    }

    fun onPasswordChanged(password: String) {
        onboardingStore.processAction(
            UpdateSignUpWithEmailForm(
                password = password
            )
        )
    }

    /**
     * Each validate method sends SignUpWithEmailError with only the named error field set to
     * emptyString.
     */
    fun validateEmail() =
        onboardingStore.processAction(SignUpWithEmailError(emailError = String.emptyString()))

    fun validateFirstName() =
        onboardingStore.processAction(SignUpWithEmailError(firstNameError = String.emptyString()))

    fun validateLastName() =
        onboardingStore.processAction(SignUpWithEmailError(lastNameError = String.emptyString()))

    fun validatePassword() =
        onboardingStore.processAction(SignUpWithEmailError(passwordError = String.emptyString()))

    fun onSignInButtonClicked() =
        onSignInRequested()

    fun onPrivacyPolicyClicked() =
        onboardingStore.processAction(OnboardingAction.StartRoute.SignUpWithPhone(SignUpWithEmailDestination))

    /**
     * Delegates to the presenter, passing SignUpWithEmailDestination as the origin.
     */
    fun onSocialMediaClicked() =
        socialMediaManager.resumeOnboarding(origin = SignUpWithEmailDestination)

    fun onBackClicked() = onContinueClicked()

    /**
     * Hands an action to the store, as every handler above does.
     */
    private fun OnboardingStore.processAction(action: OnboardingAction) = dispatch(action)
}
