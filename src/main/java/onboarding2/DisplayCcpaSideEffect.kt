/*
 * Opens the California consumer privacy consent screen through the global navigation node when the
 * onboarding state's action type is DISPLAY_CCPA. The title and the anonymous-user description
 * come from string resources. The country argument comes from Locale.US, not from the state.
 */
package onboarding2

import app.core.resources.ResourceProvider
import app.navigation4.GlobalNode
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import mvi.store.ObservedSideEffect
import mvi.store.hasChanged
import mvi.store.stateComparisonOf
import navigation.NavigatorProvider
import onboarding.OnboardingAction
import java.util.Locale
import java.util.concurrent.Executors

internal class DisplayCcpaSideEffect(
    private val navigation: NavigatorProvider,
    private val resourceProvider: ResourceProvider
) : ObservedSideEffect<OnboardingState, OnboardingAction>() {

    override val subscribeScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
    override val observeScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())

    override fun render(state: OnboardingState) {
        // The global node is used rather than an onboarding destination, and the navigator is
        // created anew on each render call.
        val consentNavigator = navigation.createNavigator(GlobalNode)
        // Locale.US.country yields the ISO code "US". It is passed as the third argument whatever
        // country the user selected.
        consentNavigator.navigate(
            GlobalNode.ToCCPA(
                resourceProvider.getString(R.string.consents_california_consumer_policy_act_title),
                resourceProvider.getString(R.string.consents_california_consumer_policy_act_details_description_anonymous),
                Locale.US.country)
        )
    }

    override fun shouldRender(newState: OnboardingState): Boolean {
        return newState.actionType == ActionType.DISPLAY_CCPA
    }

    /**
     * Only actionType is compared, so a change counts only when the action type differs between
     * the old and new state.
     */
    override fun hasStateChanged(oldState: OnboardingState, newState: OnboardingState): Boolean =
            (stateComparisonOf(oldState) { actionType } hasChanged newState)
}
