/*
 * Pops the global back stack when the onboarding state carries the GO_BACK action type. Unlike the
 * other onboarding side effects, hasStateChanged compares the whole state, so any field change
 * while GO_BACK is set counts as a change.
 */
package onboarding2

import app.navigation4.GlobalNode
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.ActionType
import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import mvi.store.ObservedSideEffect
import navigation.NavAction
import navigation.Navigator
import navigation.NavigatorProvider
import onboarding.OnboardingAction
import java.util.concurrent.Executors

internal class GoBackViewModel(
    navigation: NavigatorProvider,
) : ObservedSideEffect<OnboardingState, OnboardingAction>() {

    override val subscribeScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
    override val observeScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())

    /**
     * The navigator is created once, at construction, and reused for every render.
     */
    private val navigator: Navigator<GlobalNode> = navigation.createNavigator(GlobalNode)

    override fun render(state: OnboardingState) {
        navigator.navigate(NavAction.PopBackStackAction)
    }

    override fun shouldRender(newState: OnboardingState): Boolean {
        return newState.actionType == ActionType.GO_BACK
    }

    override fun hasStateChanged(oldState: OnboardingState, newState: OnboardingState): Boolean {
        return oldState != newState
    }
}
