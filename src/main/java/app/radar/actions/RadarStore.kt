/*
 * Binds the radar reducer and side effects to the generic Store, starting from RadarState.initial.
 * It also passes in the state BehaviorProcessor, which replays its latest value, the action
 * PublishProcessor, which replays nothing, and two schedulers.
 */
package app.radar.actions

import app.radar.effects.SideEffects
import app.radar.reducers.RadarReducers
import mvi.store.Store
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.Scheduler

/**
 * The sideEffects property is read from the provider once, when the store is constructed.
 */
class RadarStore(
    newRadarReducer: RadarReducers,
    radarSideEffectsProvider: SideEffects,
    state: BehaviorProcessor<RadarState>,
    actions: PublishProcessor<RadarAction>,
    stateSubscriptionsCountingScheduler: Scheduler,
    actionsObservationSingleThreadedScheduler: Scheduler
) : Store<RadarState, RadarAction>(
    initialState = RadarState.initial,
    _state = state,
    actions = actions,
    reducer = newRadarReducer,
    sideEffects = radarSideEffectsProvider.sideEffects,
    stateSubscriptionsCountingScheduler = stateSubscriptionsCountingScheduler,
    actionsObservationSingleThreadedScheduler = actionsObservationSingleThreadedScheduler
) {
    companion object {
        /**
         * The lazy value is computed on first access from the class's simple name, RadarStore. The
         * storeType, storeUid and generateUid members all return this same string.
         */
        val STORE_TYPE: String by lazy { RadarStore::class.java.simpleName }

        val storeType: String get() = STORE_TYPE

        fun storeUid(): String = STORE_TYPE

        fun generateUid(): String = STORE_TYPE
    }

    /**
     * This private copy of the companion value is only visible inside the instance.
     */
    private val storeType = Companion.STORE_TYPE
}
