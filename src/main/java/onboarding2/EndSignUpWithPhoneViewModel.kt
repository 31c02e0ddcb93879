/*
 * Turns the end of a phone sign-up or phone sign-in into a navigation step. It acts when the store
 * state carries the END_SIGN_UP_WITH_PHONE action type: render reads the route and sends the
 * matching navigator to its destination. Any other route throws an exception. hasStateChanged
 * looks only at actionType, so a state that differs in other fields but keeps the same action type
 * is not reported as changed.
 */
package onboarding2

import app.navigation4.SignInWithPhoneDestination
import app.navigation4.SignUpWithPhoneDestination
import auth.signin.SignInMethod
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import mvi.store.ObservedSideEffect
import mvi.store.hasChanged
import mvi.store.stateComparisonOf
import navigation.NavigatorProvider
import onboarding.OnboardingAction
import java.util.concurrent.Executors

internal class EndSignUpWithPhoneViewModel (
    private val navigation: NavigatorProvider,
) : ObservedSideEffect<OnboardingState, OnboardingAction>() {

    /**
     * Each instance gets its own single-thread executors, so the work on each scheduler runs one
     * task at a time, in order.
     */
    override val subscribeScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
    override val observeScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())

    override fun render(state: OnboardingState) {
        // The route decides the target. Phone sign-up (also when started from the menu) goes to
        // the sign-up screen's secondary action, and phone login goes to the sign-in flow.
        when (val route = state.route) {
            is SignInMethod.SignUpWithPhone, SignInMethod.SignUpFromMenu -> {
                navigation.createNavigator(SignUpWithPhoneDestination).navigate(
                    SignUpWithPhoneDestination.ToSecondaryAction
                )
            }
            is SignInMethod.LogInWithPhone -> {
                navigation.createNavigator(SignInWithPhoneDestination.instance).navigate(
                    SignInWithPhoneDestination.SignInFlowDestination.instance
                )
            }
            else -> {
                // Reached for every route other than the three phone routes above, for example an
                // email sign-up route. The exception is thrown from render and is not reported
                // through an action.
                throw IllegalStateException("Unknown route: ${state.route} in EndSignUpWithPhoneSideEffect")
            }
        }

    }

    override fun shouldRender(newState: OnboardingState): Boolean {
        return newState.actionType == ActionType.END_SIGN_UP_WITH_PHONE
    }

    override fun hasStateChanged(oldState: OnboardingState, newState: OnboardingState): Boolean {
        return oldState.stateComparisonOf { actionType }.hasChanged(newState)
    }
}
