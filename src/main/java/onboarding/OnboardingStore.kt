package onboarding

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.Store
import tv.a_2
import tv.c_2
import uu.x_2

/**
 * Wires the onboarding reducer and side effects into the generic store, always starting from
 * OnboardingState.INITIAL_STATE.
 */
class OnboardingStore(
    onboardingReducer: OnboardingReducers,
    onboardingSideEffectsProvider: OnboardingSideEffects,
    state: a_2<OnboardingState>,
    actions: c_2<OnboardingAction>,
    stateSubscriptionsCountingScheduler: x_2,
    actionsObservationSingleThreadedScheduler: x_2
) : Store<OnboardingState, OnboardingAction>(
    OnboardingState.INITIAL_STATE,
    state,
    actions,
    onboardingReducer,
    onboardingSideEffectsProvider.sideEffects,
    stateSubscriptionsCountingScheduler,
    actionsObservationSingleThreadedScheduler
) {
    private val storeType = Companion.STORE_TYPE

    companion object {
        /**
         * Computed once on first access and shared by every instance; it holds this class's simple
         * name.
         */
        val STORE_TYPE by lazy { OnboardingStore::class.java.simpleName }
    }
}
