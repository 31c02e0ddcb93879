/*
 * Backs the email sign in screen as a thin layer over OnboardingStore. User actions become
 * dispatched onboarding actions, and the store's state stream feeds the error and progress
 * LiveData through liveProperty. Offline and sync checks run first and show a toast instead of
 * dispatching when they apply. The forgot password flow navigates through a local navigator, while
 * the other routes are dispatched to the store with SignInWithEmailDestination as origin. The
 * saved state context model supplies whether continuing without login is allowed.
 */
package app.onboarding2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import analytics.events.AnalyticsEventTracker
import analytics.events.ContinueWithoutLoginTapScreenAppearEvent
import analytics.events.ForgotPasswordTapScreenAppearEvent
import app.connectivity.ConnectivityMonitor
import app.di.report.OnboardingPresenter
import app.events.EventLiveData
import navigation.Navigator
import navigation.NavigatorProvider
import app.navigation4.SignInWithEmailDestination
import app.popup.TimedPopupMessage
import app.repository.UserSettings
import app.scouting.SyncCoordinator
import app.statemodel.BaseStateViewModel
import app.state.createContextModelState
import app.toast.ToastService
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.extensions.asLiveData as toLiveDataFromObservable
import com.jalnenor.scoutingapp.models.navigation.SignInContextModel
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionBundle
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import app.core.resources.withAllNonNull
import onboarding.OnboardingAction
import onboarding.OnboardingStore
import onboarding.SignInWithEmailClearError

class SignInViewModel(
    private val navigation: NavigatorProvider,
    private val userSettingsRepository: UserSettings,
    private val toastService: ToastService,
    private val connectionService: ConnectivityMonitor,
    private val synchronizationService: SyncCoordinator,
    private val tracker: AnalyticsEventTracker,
    private val onboardingStore: OnboardingStore,
    private val socialMediaManager: OnboardingPresenter,
    savedState: SavedStateHandle
) : BaseStateViewModel<OnboardingState>() {

    /**
     * This navigator is used only by onForgotPasswordClick; every other flow leaves routing to the
     * store.
     */
    private val navigationEvents: Navigator<SignInWithEmailDestination> =
        navigation.createNavigator(SignInWithEmailDestination)
    private val contextModel = createContextModelState(savedState, SignInContextModel())

    /**
     * Store states feed the emailError, passwordError and requestInProgress properties below.
     */
    override val stateObservable = onboardingStore.stateFlowable

    /**
     * Dispatches the same clear error action as clearErrors, and runs before the CCPA and forgot
     * password flows start so their field errors are cleared first.
     */
    fun resetState() {
        onboardingStore.dispatch(SignInWithEmailClearError)
    }

    /**
     * Maps each context model emission to its flag and converts the Observable to LiveData, so the
     * view follows changes to the saved context.
     */
    val continueWithoutLoginPossible: LiveData<Boolean> =
        contextModel.getContextObservable().map { it.continueWithoutLoginPossible }
            .toLiveDataFromObservable()
    /**
     * Starts empty, not null; onContinueClick makes no emptiness check of its own.
     */
    val email = MutableLiveData<String>("")
    /**
     * Each delegate selects one field from the store state; for example, a state whose emailError
     * is non-null shows it here while passwordError stays null.
     */
    val emailError: LiveData<String?> by liveProperty({ it.signInWithEmailScreen.emailError })
    val password = MutableLiveData<String>("")
    val passwordError: LiveData<String?> by liveProperty({ it.signInWithEmailScreen.passwordError })
    val requestInProgress: LiveData<Boolean> by liveProperty({ it.progress })

    private val viewEvents = EventLiveData<Unit>()
    val events
        get() = viewEvents

    val socialMediaManagerInstance
        get() = socialMediaManager

    fun onCaliforniaPolicyLinkClicked() {
        resetState()
        onboardingStore.dispatch(OnboardingAction.DisplayCcpa)
    }

    fun onBackClick() {
        // don't press sign in, if we're already doing it
        if (requestInProgress.value == true) return
        onboardingStore.dispatch(OnboardingAction.GoBack)
    }

    fun clearErrors() {
        onboardingStore.dispatch(SignInWithEmailClearError)
    }

    fun onSignInAnonymouslyClick() {
        // The tap is tracked before the offline check, so it is recorded even when the action is
        // blocked.
        tracker.track(ContinueWithoutLoginTapScreenAppearEvent)
        if (connectionService.isOffline()) {
            toastService.show(
                TimedPopupMessage.StyledPopupMessage(
                    R.string.signin_toast_offline,
                )
            )
            return
        }
        onboardingStore.dispatch(OnboardingAction.StartRoute.Anonymous(SignInWithEmailDestination))
    }

    fun onForgotPasswordClick() {
        tracker.track(ForgotPasswordTapScreenAppearEvent)

        resetState()
        navigationEvents.navigate(SignInWithEmailDestination.SignInWithEmailStartDestination)
    }

    /**
     * The checks run in a fixed order: offline takes precedence over a running sync, and
     * credentials are submitted only when neither applies.
     */
    fun onContinueClick() {
        if (connectionService.isOffline()) {
            toastService.show(
                TimedPopupMessage.StyledPopupMessage(
                    R.string.signin_toast_offline,
                )
            )
        } else if (userSettingsRepository.synchronizationInProgress) {
            // Reached only when the device is online and user settings report a sync in progress.
            showSynchronizationError()
        } else {
            // The block receives the current email and password values; the view event is emitted
            // before the submit action is dispatched, so observers get it ahead of any state
            // change the dispatch causes.
            email.value.withAllNonNull(password.value) { userEmail, userPassword ->
                viewEvents.emit(Unit)

                onboardingStore.dispatch(
                    OnboardingAction.SignInWithEmailSubmit(
                        bundle = ActionBundle.EmailCredentials(
                            email = userEmail,
                            password = userPassword
                        )
                    )
                )
            }
        }
    }

    fun onSignInWithPhoneClick() {
        // Passes the context model's continue without login flag along to the phone route, with
        // this screen as originNode.
        onboardingStore.dispatch(
            OnboardingAction.StartRoute.SignInWithPhone(
                bundle = ActionBundle.ContinueWithoutLoginEnabled(
                    contextModel.model.continueWithoutLoginPossible
                ),
                originNode = SignInWithEmailDestination
            )
        )
    }

    fun onSocialMediaOpened() {
        socialMediaManager.resumeOnboarding(SignInWithEmailDestination)
    }

    private fun showSynchronizationError() {
        // A sync is requested before the generic error toast is shown.
        synchronizationService.requestSync(false)
        toastService.show(
            TimedPopupMessage.StyledPopupMessage(
                R.string.error,
            )
        )
    }
}
