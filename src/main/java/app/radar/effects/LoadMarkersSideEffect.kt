/*
 * Loads radar markers for the current filter and visible map area and reports the result as
 * MarkersLoaded or MarkersLoadingFailed. It reacts when the filter changes, when the network flag
 * changes, or when boundaries and marker metadata change while the loader says a fetch is needed.
 * It renders only while the device is online and boundaries are known. Each render disposes any
 * running load before starting a new one, so at most one request is live at a time.
 */
package app.radar.effects

import android.util.Log
import app.core.resources.withAllNonNull
import app.radar.RadarDataLoader
import app.radar.actions.RadarAction
import app.radar.actions.RadarState
import com.jalnenor.scoutingapp.usecase.radar.domain.filters.model.FilterPropertiesDomainModel
import com.jalnenor.scoutingapp.usecase.radar.domain.map.model.RadarScreenBoundaries
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import mvi.store.ObservedSideEffect
import mvi.store.andProperty
import mvi.store.hasChanged
import mvi.store.on
import java.util.concurrent.Executors

class LoadMarkersSideEffect(private val loadMarkersInteractor: RadarDataLoader, private val loadMarkersSubscriptionScheduler: Scheduler) : ObservedSideEffect<RadarState, RadarAction>() {

    override val subscribeScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
    override val observeScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())

    private var subscription: Disposable? = null

    override fun render(state: RadarState) {
        // Disposing first keeps an older, slower request from dispatching stale markers after the
        // new one. If the filter or the boundaries are null, nothing new starts and the old load
        // stays cancelled.
        onIdle()
        withAllNonNull(state.filterState.filter, state.mapState.screenBoundaries) { filter, boundaries ->
            subscribeToMarkers(filter, boundaries)
        }
    }

    override fun hasStateChanged(oldState: RadarState, newState: RadarState): Boolean {
        return filtersChanged(oldState, newState) ||
                shouldReloadMarkers(oldState, newState) ||
                boundariesChanged(oldState, newState)
    }

    override fun onIdle() {
        subscription?.dispose()
        subscription = null
    }

    private fun subscribeToMarkers(model: FilterPropertiesDomainModel, boundaries: RadarScreenBoundaries) {
        subscription =
                loadMarkersInteractor
                        .loadRadarData(model, boundaries)
                        .subscribeOn(loadMarkersSubscriptionScheduler)
                        .subscribeBy(
                                { Log.e("LoadMarkersSideEffect", "LoadMarkersSideEffect error: $it"); actionDispatcher.dispatch(RadarAction.MarkersLoadState.MarkersLoadingFailed(it)) },
                                { radarData -> actionDispatcher.dispatch(RadarAction.MarkersLoadState.MarkersLoaded(radarData)) }
                        )
    }

    private fun shouldLoadMarkers(newState: RadarState): Boolean {
        // Null boundaries mean no load. Otherwise a load is needed when the loader finds the
        // diameter out of range for the current metadata or reports that a refetch is needed.
        return newState.mapState.screenBoundaries?.let { boundaries ->
            loadMarkersInteractor.isDiameterOutOfRange(boundaries, newState.markersMetaData) ||
                    loadMarkersInteractor.needsRefetch(boundaries, newState.markersMetaData)
        } ?: false
    }

    private fun shouldReloadMarkers(oldState: RadarState, newState: RadarState): Boolean {
        // Both conditions must hold: a load is needed, and the change check over screenBoundaries
        // together with markersMetaData passes.
        return shouldLoadMarkers(newState) && oldState hasChanged { mapState.screenBoundaries } andProperty { markersMetaData } on newState
    }

    /**
     * Compares only deviceHasNetworkConnection, so going online or offline counts as a change and
     * triggers a fresh load.
     */
    private fun boundariesChanged(oldState: RadarState, newState: RadarState) =
            oldState hasChanged { deviceHasNetworkConnection } on newState

    private fun filtersChanged(oldState: RadarState, newState: RadarState) =
            oldState hasChanged { filterState.filter } on newState

    override fun shouldRender(newState: RadarState) = newState.deviceHasNetworkConnection && newState.mapState.screenBoundaries != null
}
