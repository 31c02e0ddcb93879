/*
 * Plugs the new-plant reducer, the side effects from the given collection, the state and action
 * processors and two schedulers into the generic Store, starting from NewPlantState.initialState.
 * Because the processors are injected, whoever builds the store chooses the streams that state and
 * actions flow through.
 */
package app.di.poi2

import app.newplant.cluster.SideEffectCollection
import mvi.store.Store

internal class NewPlantStore(
    newPlantReducer: NewPlantReducer,
    newPlantSideEffectProvider: SideEffectCollection,
    state: io.reactivex.processors.BehaviorProcessor<NewPlantState>,
    actions: io.reactivex.processors.PublishProcessor<NewPlantAction>,
    stateSubscriptionsCountingScheduler: io.reactivex.Scheduler,
    actionsObservationSingleThreadedScheduler: io.reactivex.Scheduler
) : Store<NewPlantState, NewPlantAction>(
    initialState = NewPlantState.initialState,
    _state = state,
    actions = actions,
    reducer = newPlantReducer,
    sideEffects = newPlantSideEffectProvider.sideEffects,
    stateSubscriptionsCountingScheduler = stateSubscriptionsCountingScheduler,
    actionsObservationSingleThreadedScheduler = actionsObservationSingleThreadedScheduler
) {
    private val storeType: String = STORE_TYPE

    companion object {
        /**
         * Lazy, so the simple class name is looked up only on first read.
         */
        private val STORE_TYPE by lazy { NewPlantStore::class.java.simpleName }

        val storeType: String get() = STORE_TYPE
    }
}
