/*
 * Applies the final settings of onboarding and leaves the flow when the action type is
 * FINISH_ONBOARDING. render first writes default user settings, then the settings that depend on
 * the FinishOnboarding bundle. Last, it picks the next screen from the route. Login routes go home
 * only when all steps are completed and go to country selection otherwise, while the anonymous and
 * sign-up routes always go home. Going home dispatches ClearState before navigating to the start
 * node resolver.
 */
package onboarding2

import android.annotation.SuppressLint
import app.navigation4.GlobalNode
import app.repository.UserSettings
import app.scouting.SyncCoordinator
import auth.signin.SignInMethod
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionBundle
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import com.jalnenor.scoutingapp.usecase.scouting.model.ComponentProvider
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import app.support.Logger
import mvi.store.ObservedSideEffect
import mvi.store.hasChanged
import mvi.store.stateComparisonOf
import navigation.NavigatorProvider
import onboarding.OnboardingAction
import java.util.concurrent.Executors

internal class FinishOnboardingViewModel(
    private val navigation: NavigatorProvider,
    private val componentProvider: ComponentProvider,
    private val userSettingsRepository: UserSettings,
    private val synchronizationService:SyncCoordinator
) : ObservedSideEffect<OnboardingState, OnboardingAction>() {

    override val subscribeScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
    override val observeScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())

    @SuppressLint("CheckResult")
    private fun navigateToHome() {
        // ClearState is dispatched before the navigation call, so the store reset is queued ahead
        // of the move to the start node resolver.
        actionDispatcher.dispatch(OnboardingAction.ClearState)
        navigation.createNavigator(GlobalNode).navigate(GlobalNode.StartNodeResolver)
    }

    override fun render(state: OnboardingState) {
        // These two defaults are written on every render, whatever the route or bundle.
        userSettingsRepository.setPhotoAutoSave(true)
        userSettingsRepository.setSyncOnCellular(false)
        // Falls back to false when the bundle is not FinishOnboarding, so reminders are then
        // switched off; for example, a FinishOnboarding bundle with allStepsCompleted true turns
        // them on.
        val allStepCompleted = state.actionBundle.takeIf {
            it is ActionBundle.FinishOnboarding
        }?.let { (it as ActionBundle.FinishOnboarding).allStepsCompleted } ?: false
        userSettingsRepository.setRemindersEnabled(allStepCompleted)

        if (state.actionBundle is ActionBundle.FinishOnboarding) {
            // The syncRequested flag controls three writes together: haptic feedback, the
            // review-prompt flag and a sync request. None of the three is written when the flag is
            // false.
            val shouldEnableHapticFeedback = (state.actionBundle as ActionBundle.FinishOnboarding).syncRequested
            if (shouldEnableHapticFeedback) {
                userSettingsRepository.setHapticFeedback(true)
                userSettingsRepository.setReviewPrompted(true)
                synchronizationService.requestSync()
            }
        }

        // The sign-in is recorded (setWifiOnly writes signInDone) only for non-anonymous routes that
        // completed all steps.
        if (state.route !is SignInMethod.Anonymous && allStepCompleted) {
            userSettingsRepository.setWifiOnly(true)
        }

        when (state.route) {
            is SignInMethod.SocialMedia, SignInMethod.LogInWithEmail, SignInMethod.LogInWithPhone -> {
                // For login routes, nothing is navigated when the bundle is not FinishOnboarding.
                if (state.actionBundle is ActionBundle.FinishOnboarding) {
                    if ((state.actionBundle as ActionBundle.FinishOnboarding).allStepsCompleted) {
                        navigateToHome()
                    } else {
                        navigation.createNavigator(GlobalNode).navigate(
                            GlobalNode.CountrySelectionNode
                        )
                    }
                }
            }
            SignInMethod.Anonymous, SignInMethod.SignUpFromMenu, SignInMethod.SignUpWithPhone, SignInMethod.SignUpWithEmail -> {
                navigateToHome()
            }
            else -> {
                // Unhandled routes are only logged: the settings above have already been written,
                // but no navigation happens.
                Logger.warn("No action defined for OnboardingRoute ${state.route}")
            }
        }
    }

    override fun shouldRender(newState: OnboardingState): Boolean {
        return newState.actionType == ActionType.FINISH_ONBOARDING
    }

    override fun hasStateChanged(oldState: OnboardingState, newState: OnboardingState): Boolean {
        return oldState.stateComparisonOf { actionType }.hasChanged(newState)
    }
}
