/*
 * Closes the country prefix selection screen when the onboarding state's action type is
 * COUNTRY_PREFIX_CHOSEN. It does this by sending a pop-back-stack action through a navigator
 * created for that destination.
 */
package onboarding2

import app.navigation4.CountryPrefixSelectionDestination
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import mvi.store.ObservedSideEffect
import mvi.store.hasChanged
import mvi.store.stateComparisonOf
import navigation.NavAction
import navigation.NavigatorProvider
import onboarding.OnboardingAction
import java.util.concurrent.Executors

internal class CountryPrefixSideEffect(
        private val navigation: NavigatorProvider,
) : ObservedSideEffect<OnboardingState, OnboardingAction>() {

    override val subscribeScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
    override val observeScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())

    override fun render(state: OnboardingState) {
        // The state's contents are not read. The navigator is built for the prefix selection
        // destination and simply pops it.
        val destination = navigation.createNavigator(CountryPrefixSelectionDestination)
        destination.navigate(NavAction.PopBackStackAction)
    }

    override fun shouldRender(newState: OnboardingState): Boolean {
        return newState.actionType == ActionType.COUNTRY_PREFIX_CHOSEN
    }

    /**
     * Compares only actionType between the two states, so a change in other fields alone does not
     * count as a change.
     */
    override fun hasStateChanged(oldState: OnboardingState, newState: OnboardingState): Boolean =
            (stateComparisonOf(oldState) { actionType } hasChanged newState)
}
