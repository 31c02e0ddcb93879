package app.radar.actions

import app.radar.effects.SideEffects
import app.radar.reducers.RadarReducers
import mvi.store.Store
import tv.a_2
import tv.c_2
import uu.x_2

/**
 * The store always starts from RadarState.initial. The caller supplies the reducers, side effects
 * and schedulers.
 */
class RadarStore(
    newRadarReducer: RadarReducers,
    radarSideEffectsProvider: SideEffects,
    state: a_2<RadarState>,
    actions: c_2<RadarAction>,
    stateSubscriptionsCountingScheduler: x_2,
    actionsObservationSingleThreadedScheduler: x_2
) : Store<RadarState, RadarAction>(
    initialState = RadarState.initial,
    state = state,
    actions = actions,
    reducers = newRadarReducer,
    sideEffects = radarSideEffectsProvider.sideEffects,
    stateSubscriptionsCountingScheduler = stateSubscriptionsCountingScheduler,
    actionsObservationSingleThreadedScheduler = actionsObservationSingleThreadedScheduler
) {
    companion object {
        /**
         * Computed once, on first access. Kotlin's default lazy is synchronized.
         */
        val STORE_TYPE: String by lazy { RadarStore::class.java.simpleName }
    }

    private val storeType = Companion.STORE_TYPE
}
