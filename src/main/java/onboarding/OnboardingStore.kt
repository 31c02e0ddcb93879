/*
 * Builds the onboarding store by handing a reducer, the provider's side effects, externally
 * created state and action processors, and two schedulers to the generic Store base. The store
 * starts from OnboardingState.INITIAL_STATE. The caller creates the processors and keeps
 * references to them.
 */
package onboarding

import com.jalnenor.scoutingapp.usecase.onboarding.mvi.model.OnboardingState
import mvi.store.Store
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.Scheduler

class OnboardingStore(
    onboardingReducer: OnboardingReducers,
    onboardingSideEffectsProvider: OnboardingSideEffects,
    state: BehaviorProcessor<OnboardingState>,
    actions: PublishProcessor<OnboardingAction>,
    stateSubscriptionsCountingScheduler: Scheduler,
    actionsObservationSingleThreadedScheduler: Scheduler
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
         * The simple class name, "OnboardingStore", is computed once on first access and then
         * reused.
         */
        val STORE_TYPE by lazy { OnboardingStore::class.java.simpleName }

        val storeType: String get() = STORE_TYPE
    }
}
