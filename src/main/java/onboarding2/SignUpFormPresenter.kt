/*
 * Starts the email sign-up process by dispatching StartSignUpWithEmailProcess. This happens when a
 * form-validation state arrives whose four field errors are all empty.
 */
package onboarding2

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.ObservedSideEffect
import onboarding.OnboardingAction
import onboarding.StartSignUpWithEmailProcess
import java.util.concurrent.Executors

class SignUpFormPresenter() : ObservedSideEffect<OnboardingState, OnboardingAction>() {

    /**
     * Dispatches unconditionally; all gating is in shouldRender and hasStateChanged.
     */
    override fun render(state: OnboardingState) {
        actionDispatcher.dispatch(StartSignUpWithEmailProcess)
    }

    /**
     * Ignores oldState and checks only the new form. For example, with firstNameError,
     * lastNameError and passwordError empty but emailError non-empty, it gives false and no
     * sign-up starts.
     */
    override fun hasStateChanged(oldState: OnboardingState, newState: OnboardingState): Boolean =
        newState.signUpWithEmail.run {
            firstNameError.isEmpty()
                    && lastNameError.isEmpty()
                    && emailError.isEmpty()
                    && passwordError.isEmpty()
        }

    /**
     * Only VALIDATE_SIGN_UP_WITH_EMAIL_FORM states pass.
     */
    override fun shouldRender(newState: OnboardingState): Boolean =
        newState.actionType == ActionType.VALIDATE_SIGN_UP_WITH_EMAIL_FORM

    override val subscribeScheduler: io.reactivex.Scheduler = io.reactivex.schedulers.Schedulers.from(Executors.newSingleThreadExecutor())
    override val observeScheduler: io.reactivex.Scheduler = io.reactivex.schedulers.Schedulers.from(Executors.newSingleThreadExecutor())
}
