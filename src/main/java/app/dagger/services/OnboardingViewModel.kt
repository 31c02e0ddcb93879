/*
 * Turns onboarding button taps into actions sent to OnboardingStore, and exposes the store's state
 * flowable as this view model's state. The register and continue-without-login taps check
 * connectivity first. When the device is offline, they show a toast and send nothing. Sign-in
 * sends its action whatever the connectivity. The social media tap hands off to the presenter with
 * the landing destination. Two taps record an analytics event before any other step. Clearing the
 * view model releases its own disposables and the presenter's subscriptions.
 */
package app.dagger.services

import analytics.events.AnalyticsEventTracker
import analytics.events.ContinueWithoutLoginTapScreenAppearEvent
import analytics.events.LogInTapScreenAppearEvent
import androidx.lifecycle.LiveData
import app.connectivity.ConnectivityMonitor
import app.di.report.OnboardingPresenter
import app.navigation4.LandingDestination
import app.popup.TimedPopupMessage
import app.statemodel.BaseStateViewModel
import app.toast.ToastService
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionBundle
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import onboarding.OnboardingAction
import onboarding.OnboardingStore
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable

class OnboardingViewModel(
    private val toastService: ToastService,
    private val connectionService: ConnectivityMonitor,
    private val tracker: AnalyticsEventTracker,
    private val onboardingStore: OnboardingStore,
    val socialMediaManager: OnboardingPresenter
) : BaseStateViewModel<OnboardingState>() {

    private val stateFlow = onboardingStore.stateFlowable
    /**
     * Derives a LiveData from the progress field of each OnboardingState the store emits.
     */
    val progress: LiveData<Boolean> by liveProperty({ it.progress })

    override val stateObservable: Flowable<OnboardingState> get() = stateFlow

    private val disposables = CompositeDisposable()

    fun onRegisterClicked() {
        if (connectionService.isOffline()) {
            toastService.show(TimedPopupMessage.StyledPopupMessage(R.string.signin_toast_offline))
            return
        }

        onboardingStore.dispatch(OnboardingAction.StartRoute.SignUpWithPhone(LandingDestination))
    }

    fun onSignInClicked() {
        // The event is recorded before the action is sent, on every tap.
        tracker.track(LogInTapScreenAppearEvent)
        onboardingStore.dispatch(
            OnboardingAction.StartRoute.SignInWithPhone(
                ActionBundle.ContinueWithoutLoginEnabled(true),
                LandingDestination
            )
        )
    }

    fun onSocialMediaClicked() {
        socialMediaManager.resumeOnboarding(LandingDestination)
    }

    fun onContinueWithoutLoginClicked() {
        // The event is tracked before the offline check, so it is recorded even when the tap ends
        // with the offline toast.
        tracker.track(ContinueWithoutLoginTapScreenAppearEvent)
        if (connectionService.isOffline()) {
            toastService.show(TimedPopupMessage.StyledPopupMessage(R.string.signin_toast_offline))
            return
        }
        onboardingStore.dispatch(OnboardingAction.StartRoute.Anonymous(LandingDestination))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        socialMediaManager.clearSubscriptions()
    }
}
