package app.di.poi2

import app.newplant.cluster.SideEffectCollection
import mvi.store.Store

class NewPlantStore(
    newPlantReducer: NewPlantReducer,
    newPlantSideEffectProvider: SideEffectCollection,
    state: tv.a_2<NewPlantState>,
    actions: tv.c_2<NewPlantAction>,
    stateSubscriptionsCountingScheduler: uu.x_2,
    actionsObservationSingleThreadedScheduler: uu.x_2
) : Store<NewPlantState, NewPlantAction>(
    initialState = NewPlantState.initialState,
    state = state,
    actions = actions,
    reducer = newPlantReducer,
    sideEffectProviders = newPlantSideEffectProvider.sideEffects,
    stateSubscriptionsCountingScheduler = stateSubscriptionsCountingScheduler,
    actionsObservationSingleThreadedScheduler = actionsObservationSingleThreadedScheduler
) {
    private val storeType: String = STORE_TYPE

    companion object {
        /**
         * Computed once on first access and shared by all instances. The result is
         * "NewPlantStore".
         */
        private val STORE_TYPE by lazy { NewPlantStore::class.java.simpleName }
    }
}
