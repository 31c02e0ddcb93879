/*
 * Exposes onboarding state from the store to the view as LiveData and drives automatic sign-in
 * after sign-up. When it is created, the view model subscribes to connectivity, so that each
 * emitted false value shows an offline toast. It then dispatches AutomaticallySignIn with the uid
 * token and personal info held in the saved-state context model. The continue, primary-action and
 * back handlers all end in submitUserPersonalInfo, which sends FinishAutomaticSignIn for the same
 * bundle unless progress is true. The connectivity subscription lives in disposables until
 * onCleared.
 */
package app.di.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.connectivity.ConnectivityMonitor
import app.context.ContextViewModel
import app.core.resources.ErrorRethrower
import app.core.resources.ResourceProvider
import app.popup.TimedPopupMessage
import app.state.createContextModelState
import app.statemodel.BaseStateViewModel
import app.toast.ToastService
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.models.navigation.CongratulationsContextModel
import com.jalnenor.scoutingapp.usecase.authentication.domain.UserPersonalInfoDomainModel
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionBundle
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import onboarding.AutomaticallySignIn
import onboarding.FinishAutomaticSignIn
import onboarding.OnboardingStore

class OnboardingViewModel(
    private val connectionService: ConnectivityMonitor,
    private val toastService: ToastService,
    private val onboardingStore: OnboardingStore,
    private val resourceProvider: ResourceProvider,
    savedState: SavedStateHandle
) : BaseStateViewModel<OnboardingState>() {

    /**
     * Built from savedState, with an empty token and UserPersonalInfoDomainModel.EMPTY as the
     * second argument; init and submitUserPersonalInfo both read uidToken and userPersonalInfo
     * from its contextModel.
     */
    private val congratulationsContext: ContextViewModel<CongratulationsContextModel> =
        createContextModelState(
            savedState,
            CongratulationsContextModel(
                "",
                UserPersonalInfoDomainModel.EMPTY
            )
        )

    override val stateObservable: Flowable<OnboardingState> = onboardingStore.stateFlowable

    /**
     * Tracks state.progress; submitUserPersonalInfo reads its current value as a guard.
     */
    val progress: LiveData<Boolean> by liveProperty(OnboardingProgressSelector)

    private val disposables = CompositeDisposable()

    /**
     * Two steps: the selector takes signUpWithEmail.firstName, then GreetingMapper formats it into
     * the congratulations string, e.g. "Ana" becomes that resource formatted with "Ana".
     */
    val firstName by liveProperty(
        OnboardingFirstNameSelector,
        mapFunc = GreetingMapper()
    )

    /**
     * Runs once per instance, so AutomaticallySignIn is sent once, at creation.
     */
    init {
        observeConnection()

        onboardingStore.dispatch(
            AutomaticallySignIn(
                ActionBundle.UserPersonalInfo(
                    congratulationsContext.contextModel.uidToken,
                    congratulationsContext.contextModel.userPersonalInfo
                )
            )
        )
    }

    private object OnboardingProgressSelector : (OnboardingState) -> Boolean {
        override fun invoke(state: OnboardingState) =
            state.progress
    }

    private object OnboardingFirstNameSelector : (OnboardingState) -> String {
        override fun invoke(state: OnboardingState) = state.signUpWithEmail.firstName
    }

    /**
     * Inner class because it uses the outer instance's resourceProvider.
     */
    private inner class GreetingMapper :
        (@ParameterName(name = "firstName") String) -> String {

        override fun invoke(firstName: String) = resourceProvider.getFormattedString(
            R.string.email_verification_screen_congratulations,
            firstName
        )
    }

    /**
     * The filter keeps only false values; true emissions are dropped, and stream errors go to
     * ErrorRethrower.
     */
    private fun observeConnection() {
        disposables.add(
            connectionService.observeConnectionState()
                .filter { isConnectionUnavailable(it) }
                .subscribe(::showOfflineToast, ErrorRethrower)
        )
    }

    private fun isConnectionUnavailable(it: Boolean) =
        !it

    private fun showOfflineToast(@Suppress("UNUSED_PARAMETER") it: Boolean) =
        toastService.showToast(TimedPopupMessage.StyledPopupMessage(R.string.email_verification_toast_offline))

    fun submitUserPersonalInfo() {
        // Only true blocks the call: if the value is null because no state has arrived yet, or if
        // it is false, the action is dispatched.
        if (progress.value == true) {
            return
        }

        // Carries the same token and info as the init dispatch, plus the flag true.
        onboardingStore.dispatch(
            FinishAutomaticSignIn(
                ActionBundle.UserPersonalInfo(
                    congratulationsContext.contextModel.uidToken,
                    congratulationsContext.contextModel.userPersonalInfo
                ),
                true
            )
        )
    }

    /**
     * The continue, primary-action and back handlers deliberately share one path, so each gets the
     * progress guard.
     */
    fun onContinueClicked() =
        submitUserPersonalInfo()

    fun onPrimaryActionClicked() =
        submitUserPersonalInfo()

    fun onBackClicked() =
        submitUserPersonalInfo()

    override fun onCleared() {
        super.onCleared()

        // Ends the connectivity subscription, so no toast is shown after the view model is
        // cleared.
        disposables.dispose()
    }

}
