/*
 * Opens the phone sign-up or phone log-in flow, matching the route stored in the state, when an
 * onboarding state's action type is DISPLAY_COUNTRIES_WITH_PREFIXES. Both sign-up routes go to the
 * sign-up-with-phone primary action. The phone log-in route goes to the sign-in option
 * destination.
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
import navigation.NavigatorProvider
import onboarding.OnboardingAction
import java.util.concurrent.Executors

internal class CountriesWithPrefixesSideEffect(
        private val navigation: NavigatorProvider,
) : ObservedSideEffect<OnboardingState, OnboardingAction>() {

    /**
     * Schedulers.from wraps a new single-thread executor, so each of the two schedulers owns one
     * dedicated thread created along with this instance.
     */
    override val subscribeScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
    override val observeScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())

    override fun render(state: OnboardingState) {
        // Only these three routes are handled. Any other route throws IllegalStateException, so a
        // new SignInMethod that reaches this state needs its own branch here.
        when (state.route) {
            is SignInMethod.SignUpFromMenu -> {
                val signupWithPhone = navigation.createNavigator(SignUpWithPhoneDestination)
                signupWithPhone.navigate(SignUpWithPhoneDestination.ToPrimaryAction)
            }
            is SignInMethod.SignUpWithPhone -> {
                val signupWithPhone = navigation.createNavigator(SignUpWithPhoneDestination)
                signupWithPhone.navigate(SignUpWithPhoneDestination.ToPrimaryAction)
            }

            is SignInMethod.LogInWithPhone -> {
                // The log-in path uses the instance objects of the destination types, unlike the
                // sign-up branches, which pass the destination itself.
                val signInWithPhone = navigation.createNavigator(SignInWithPhoneDestination.instance)
                signInWithPhone.navigate(SignInWithPhoneDestination.SignInOptionDestination.instance)
            }

            else -> throw IllegalStateException("Unknown route: ${state.route} in CountriesWithPrefixesSideEffect")
        }
    }

    override fun shouldRender(newState: OnboardingState): Boolean {
        return newState.actionType == ActionType.DISPLAY_COUNTRIES_WITH_PREFIXES
    }

    /**
     * Uses full state equality, so a change in any field counts, not only actionType.
     */
    override fun hasStateChanged(oldState: OnboardingState, newState: OnboardingState): Boolean {
        return oldState != newState
    }
}
