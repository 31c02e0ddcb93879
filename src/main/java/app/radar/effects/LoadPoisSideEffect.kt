/*
 * Loads points of interest for the selected item's geohash and the current filter properties, and
 * reports progress and results to the store as radar actions. hasStateChanged reacts only to
 * changes in the selected geohash or in network availability. shouldRender then lets a load run
 * only when the device is online and loading is Idle. render cancels any earlier load before it
 * starts a new one. Every method that touches the shared subscription is synchronized.
 */
package app.radar.effects

import app.radar.actions.RadarAction
import app.radar.actions.RadarState
import io.reactivex.rxkotlin.subscribeBy
import datasource.provider.PointOfInterestLoader
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import mvi.store.ObservedSideEffect
import mvi.store.andProperty
import mvi.store.hasChanged
import mvi.store.stateComparisonOf

class LoadPoisSideEffect(private val loadPoisInteractor: PointOfInterestLoader) :
    ObservedSideEffect<RadarState, RadarAction>() {

    /**
     * Holds the load in flight. render replaces it and onIdle clears it, both under this object's
     * monitor.
     */
    private var subscription: Disposable? = null

    /**
     * Each scheduler wraps its own single-thread executor, so subscribe work runs serially on one
     * thread and observe work on another.
     */
    private val subscriptionScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
    private val observationScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())

    override val subscribeScheduler: Scheduler get() = subscriptionScheduler
    override val observeScheduler: Scheduler get() = observationScheduler

    @Synchronized
    override fun render(state: RadarState) {
        // Disposes the previous load so its success or failure can no longer be dispatched after a
        // newer load starts.
        subscription?.dispose()

        // With no selected item or no geohash, no load starts and subscription keeps the disposed
        // earlier load.
        state.itemSelectionState.selectedItem?.geohash?.let { geohash ->

            val loadGeoLocations = loadPoisInteractor
                .loadPointsOfInterest(geohash, state.filterState.filterProperties)
                .doOnSubscribe(::onLoadingStarted)
                .doOnTerminate(::onLoadingTerminated)

            // For a Single, doOnTerminate runs before onSuccess or onError, so PoiIdle is
            // dispatched before the result action.
            subscription = loadGeoLocations.subscribeBy(
                onError = { actionDispatcher.dispatch(RadarAction.PoiLoadState.PoiLoadingFailed(it)) },
                onSuccess = { actionDispatcher.dispatch(RadarAction.PoiLoadState.PoiLoadingSucceeded(it)) }
            )
        }
    }

    @Synchronized
    override fun shouldRender(newState: RadarState): Boolean {
        // Requiring Idle keeps a second load from starting while one is already in Loading.
        return newState.deviceHasNetworkConnection &&
                newState.itemSelectionState.poiLoadingState == RadarState.ItemSelectionState.PoiLoadingState.Idle
    }

    @Synchronized
    override fun onIdle() {
        // A load cancelled here never terminates, so the state is returned to Idle directly.
        subscription?.let { if (!it.isDisposed) actionDispatcher.dispatch(RadarAction.PoiLoadState.PoiIdle) }
        subscription?.dispose()
        subscription = null
    }

    private fun onLoadingStarted(disposable: Disposable) {
        actionDispatcher.dispatch(RadarAction.PoiLoadState.PoiLoading)
    }

    private fun onLoadingTerminated() {
        actionDispatcher.dispatch(RadarAction.PoiLoadState.PoiIdle)
    }

    @Synchronized
    override fun hasStateChanged(oldState: RadarState, newState: RadarState): Boolean {
        // Changing either the geohash or the network flag counts as a change; a filter change
        // alone does not.
        return stateComparisonOf(oldState) { itemSelectionState.selectedItem?.geohash }
            .andProperty { deviceHasNetworkConnection }
            .hasChanged(newState)
    }
}
