/*
 * Finishes the automatic email sign-in step of onboarding. It acts once the state, under the
 * FINISH_AUTOMATIC_SIGN_IN_WITH_EMAIL action type, shows that step both requested and finished. If
 * the step ended with an error, render falls back to manual email sign-in. Otherwise it saves the
 * bundled personal info and dispatches FinishOnboarding with a true flag.
 */
package onboarding2

import app.navigation4.CongratulationsDestination
import app.personalinfo.UserPersonalInfoRepository
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionBundle
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import mvi.store.ObservedSideEffect
import navigation.NavigatorProvider
import onboarding.OnboardingAction
import java.util.concurrent.Executors

internal class FinishAutomaticSignInViewModel(
    private val navigation: NavigatorProvider,
    private val userPersonalInfoRepository: UserPersonalInfoRepository,
) : ObservedSideEffect<OnboardingState, OnboardingAction>() {

    override val subscribeScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
    override val observeScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())

    override fun render(state: OnboardingState) {
        if (state.signUpWithEmail.automaticSignInFinishedWithError) {
            actionDispatcher.dispatch(OnboardingAction.SetupStateSignInWithEmail)
            // startedFromMenu may be null, and null is treated as false, so the email sign-in
            // screen then opens as if it was not started from the menu.
            navigation.createNavigator(CongratulationsDestination)
                .navigate(CongratulationsDestination.ToEmailSignIn(fromMenu = state.startedFromMenu ?: false))
        } else {
            (state.actionBundle as? ActionBundle.UserPersonalInfo)?.apply {
                userPersonalInfoRepository.save(userPersonalInfoDomainModel)
            }
            actionDispatcher.dispatch(OnboardingAction.FinishOnboarding(ActionBundle.FinishOnboarding(true)))
        }
    }

    override fun shouldRender(newState: OnboardingState): Boolean {
        return newState.actionType == ActionType.FINISH_AUTOMATIC_SIGN_IN_WITH_EMAIL
                && newState.signUpWithEmail.finishAutomaticSignIn
                && newState.signUpWithEmail.automaticSignInFinished
    }

    override fun hasStateChanged(oldState: OnboardingState, newState: OnboardingState): Boolean {
        // Only the two flags that shouldRender reads count as a change here; a new actionType
        // alone does not.
        return oldState.signUpWithEmail.finishAutomaticSignIn != newState.signUpWithEmail.finishAutomaticSignIn
                || oldState.signUpWithEmail.automaticSignInFinished != newState.signUpWithEmail.automaticSignInFinished
    }
}
