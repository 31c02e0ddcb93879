/*
 * Turns a START_ROUTE state into a single navigation call. The target depends on the sign-in
 * method in route and, for most routes, on the originNode and on whether onboarding is completed.
 * Each branch builds a navigator for a destination and navigates to an action on it. Unknown
 * origins are ignored on the anonymous and social routes. On the sign-up-from-menu,
 * sign-up-with-phone and phone log-in routes they throw IllegalStateException through error().
 * Routes with no branch are only logged.
 */
package onboarding2

import app.navigation4.DashboardDestination
import app.navigation4.LandingDestination
import app.navigation4.SignInWithEmailDestination
import app.navigation4.SignInWithPhoneDestination
import app.navigation4.SignUpWithEmailDestination
import app.navigation4.SignUpWithPhoneDestination
import auth.signin.SignInMethod
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionBundle
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import app.support.Logger
import mvi.store.ObservedSideEffect
import navigation.NavigatorProvider
import onboarding.OnboardingAction
import java.util.concurrent.Executors

class RouteNavigationPresenter(private val navigation: NavigatorProvider) :
    ObservedSideEffect<OnboardingState, OnboardingAction>() {

    override fun render(state: OnboardingState) {
        when (state.route) {
            is SignInMethod.Anonymous,
            is SignInMethod.SocialMedia -> {
                // Anonymous and social routes navigate only while onboarding is incomplete, and
                // always to the origin's country-selection step. A completed state does nothing
                // here.
                if (!state.isOnboardingCompleted) {
                    // An origin outside these five, such as DashboardDestination, falls to else
                    // and no navigation happens.
                    when (val node = state.originNode) {
                        is LandingDestination -> {
                            val navigator = navigation.createNavigator(LandingDestination)
                            navigator.navigate(LandingDestination.OnboardingCountryAction)
                        }

                        is SignInWithPhoneDestination -> {
                            val navigator = navigation.createNavigator(SignInWithPhoneDestination.instance)
                            navigator.navigate(SignInWithPhoneDestination.SelectCountryOnboardingDestination.instance)
                        }

                        is SignInWithEmailDestination -> {
                            val navigator = navigation.createNavigator(SignInWithEmailDestination)
                            navigator.navigate(SignInWithEmailDestination.SelectCountryOnboardingDestination)
                        }

                        is SignUpWithEmailDestination -> {
                            val navigator = navigation.createNavigator(SignUpWithEmailDestination)
                            navigator.navigate(SignUpWithEmailDestination.SignUpSelectCountryAction)
                        }

                        is SignUpWithPhoneDestination -> {
                            val navigator = navigation.createNavigator(SignUpWithPhoneDestination)
                            navigator.navigate(SignUpWithPhoneDestination.ToSelectCountryAction)
                        }

                        else -> Unit
                    }
                }

            }

            is SignInMethod.SignUpFromMenu,
            is SignInMethod.SignUpWithPhone -> {
                // With onboarding completed, four origins are handled. SignInWithEmailDestination
                // is not among them, so for example origin SignInWithEmailDestination on route
                // SignUpWithPhone fails with "Unknown originNode".
                if (state.isOnboardingCompleted) {
                    when (val node = state.originNode) {
                        is LandingDestination -> {
                            val navigator = navigation.createNavigator(LandingDestination)
                            navigator.navigate(LandingDestination.ToDefaultFlowAction)
                        }

                        is SignUpWithEmailDestination -> {
                            val navigator = navigation.createNavigator(SignUpWithEmailDestination)
                            navigator.navigate(SignUpWithEmailDestination.SignUpEmptyAction)
                        }

                        is DashboardDestination -> {
                            val navigator = navigation.createNavigator(DashboardDestination)
                            navigator.navigate(DashboardDestination.SignInGuestDestination)
                        }

                        is SignInWithPhoneDestination -> {
                            val navigator = navigation.createNavigator(SignInWithPhoneDestination.instance)
                            navigator.navigate(SignInWithPhoneDestination.SignInOtherDestination.instance)
                        }

                        else -> error("Unknown originNode: ${state.originNode} set for route: ${state.route}")
                    }
                } else {
                    // Incomplete onboarding accepts the same four origins but sends each to its
                    // country-selection or onboarding destination.
                    when (val node = state.originNode) {
                        is LandingDestination -> {
                            val navigator = navigation.createNavigator(LandingDestination)
                            navigator.navigate(LandingDestination.OnboardingCountryAction)
                        }

                        is SignUpWithEmailDestination -> {
                            val navigator = navigation.createNavigator(SignUpWithEmailDestination)
                            navigator.navigate(SignUpWithEmailDestination.SignUpSelectCountryAction)
                        }

                        is DashboardDestination -> {
                            val navigator = navigation.createNavigator(DashboardDestination)
                            navigator.navigate(DashboardDestination.OnboardingDestination)
                        }

                        is SignInWithPhoneDestination -> {
                            val navigator = navigation.createNavigator(SignInWithPhoneDestination.instance)
                            navigator.navigate(SignInWithPhoneDestination.SelectCountryAltDestination.instance)
                        }

                        else -> error("Unknown originNode: ${state.originNode} set for route: ${state.route}")
                    }
                }
            }

            is SignInMethod.SignUpWithEmail -> {
                // originNode is not read for this route. Both outcomes use a
                // SignUpWithPhoneDestination navigator: the home action when onboarding is
                // completed, and country selection otherwise.
                if (state.isOnboardingCompleted) {
                    val navigator = navigation.createNavigator(SignUpWithPhoneDestination)
                    navigator.navigate(SignUpWithPhoneDestination.ToHomeFromSignUpAction)
                } else {
                    val navigator = navigation.createNavigator(SignUpWithPhoneDestination)
                    navigator.navigate(SignUpWithPhoneDestination.ToSelectCountryAction)
                }
            }

            is SignInMethod.LogInWithEmail -> {
                // Defaults to true unless actionBundle is ContinueWithoutLoginEnabled. A
                // ContinueWithoutLoginEnabled whose enabled is false yields false; a
                // FinishOnboarding bundle or any other type yields true.
                val continueWithoutLogin = (state.actionBundle as? ActionBundle.ContinueWithoutLoginEnabled)?.enabled ?: true

                // The origin is ignored, and email log-in is always opened through the phone
                // sign-in destination.
                val navigator = navigation.createNavigator(SignInWithPhoneDestination.instance)
                navigator.navigate(SignInWithPhoneDestination.EmailSignInDestination(continueWithoutLogin))
            }

            is SignInMethod.LogInWithPhone -> {
                // Same defaulting of continueWithoutLogin as the email log-in branch.
                val continueWithoutLogin = (state.actionBundle as? ActionBundle.ContinueWithoutLoginEnabled)?.enabled ?: true
                // Only Landing, SignInWithEmail and Dashboard origins are handled. Any other
                // origin, including SignInWithPhoneDestination, throws.
                when (val node = state.originNode) {
                    is LandingDestination -> {
                        val navigator = navigation.createNavigator(LandingDestination)
                        navigator.navigate(LandingDestination.ToPhoneSignIn(continueWithoutLogin))
                    }

                    is SignInWithEmailDestination -> {
                        val navigator = navigation.createNavigator(SignInWithEmailDestination)
                        navigator.navigate(SignInWithEmailDestination.PhoneSignInDestination(continueWithoutLogin))
                    }

                    is DashboardDestination -> {
                        val navigator = navigation.createNavigator(DashboardDestination)
                        navigator.navigate(DashboardDestination.ToPhoneSignIn(continueWithoutLogin))
                    }

                    else -> error("Unknown originNode: ${state.originNode} set for route: ${state.route}")
                }
            }

            else -> {
                // Any other route value is only logged; no navigation or dispatch happens.
                Logger.log("No action defined for OnboardingRoute ${state.route}")
            }
        }

    }

    /**
     * Only START_ROUTE states pass.
     */
    override fun shouldRender(newState: OnboardingState): Boolean =
        newState.actionType == ActionType.START_ROUTE

    /**
     * Any difference between the old and new state counts as a change.
     */
    override fun hasStateChanged(oldState: OnboardingState, newState: OnboardingState): Boolean =
        oldState != newState

    override val subscribeScheduler: io.reactivex.Scheduler = io.reactivex.schedulers.Schedulers.from(Executors.newSingleThreadExecutor())
    override val observeScheduler: io.reactivex.Scheduler = io.reactivex.schedulers.Schedulers.from(Executors.newSingleThreadExecutor())

}
