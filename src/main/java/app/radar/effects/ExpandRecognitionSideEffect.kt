/*
 * Radar side effect that, while filter initialization is in the Initializing state, dispatches
 * FiltersLoaded with the filter already held in state. It reacts only to changes of
 * initializationState.
 */
package app.radar.effects

import app.radar.actions.RadarAction
import app.radar.actions.RadarState
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import mvi.store.ObservedSideEffect
import mvi.store.hasChanged
import mvi.store.on
import java.util.concurrent.Executors

class ExpandRecognitionSideEffect : ObservedSideEffect<RadarState, RadarAction>() {
    /**
     * Each scheduler wraps its own new single-thread executor, so the tasks on each run one at a
     * time, in order.
     */
    override val subscribeScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
    override val observeScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())

    @Synchronized
    override fun render(state: RadarState) {
        // Nothing is loaded here; the filter reported as loaded is exactly the one the state
        // already holds.
        actionDispatcher.dispatch(RadarAction.FilterAction.LoadFilters.FiltersLoaded(state.filterState.filter))
    }

    @Synchronized
    override fun shouldRender(newState: RadarState) =
            newState.filterState.initializationState == RadarState.InitializationState.Initializing

    @Synchronized
    override fun hasStateChanged(oldState: RadarState, newState: RadarState) =
            // react only to change of this particular state property
            oldState hasChanged { this.filterState.initializationState } on newState

}
