/*
 * Keeps a subscription to the device's online flag open only while the radar state says
 * connectivity information is required. Each distinct value becomes a NetworkConnectivityChange
 * action. render compares whether a subscription exists with that flag and opens or closes it to
 * match; onIdle also closes it. Errors from the source are passed to ErrorRethrower.
 */
package app.radar.effects

import app.core.resources.ErrorRethrower
import app.radar.actions.RadarAction
import app.radar.actions.RadarState
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import mvi.store.ObservedSideEffect
import mvi.store.hasChanged
import mvi.store.on
import java.util.concurrent.Executors

class NetworkAvailabilitySideEffect(private val deviceNetworkAvailabilityObservable: Observable<Boolean>) : ObservedSideEffect<RadarState, RadarAction>() {

    override val subscribeScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
    override val observeScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())

    private val shouldRetain = true

    private var networkSubscription: Disposable? = null

    @Synchronized
    override fun render(state: RadarState) {
        // Only the two mismatched cases act. When the subscription and the requirement already
        // agree, render does nothing, so repeated renders neither resubscribe nor drop the stream.
        if (isSubscribed() && !state.networkConnectivityInformationRequired) {
            onIdle()
        } else if (!isSubscribed() && state.networkConnectivityInformationRequired) {
            subscribeToNetwork()
        }
    }

    @Synchronized
    override fun onIdle() {
        unsubscribeFromNetwork()
    }

    private fun isSubscribed() = networkSubscription != null

    private fun subscribeToNetwork() {
        networkSubscription?.dispose()

        networkSubscription = deviceNetworkAvailabilityObservable
            .toFlowable(BackpressureStrategy.LATEST)
            .distinctUntilChanged()
            .subscribe(::onNetworkChanged, ::handleNetworkError)
    }

    private fun onNetworkChanged(isOnline: Boolean) {
        actionDispatcher.dispatch(RadarAction.NetworkConnectivityChange(isOnline))
    }

    private fun handleNetworkError(throwable: Throwable) {
        ErrorRethrower(throwable)
    }

    private fun unsubscribeFromNetwork() {
        networkSubscription?.dispose()
        networkSubscription = null
    }

    @Synchronized
    override fun shouldRender(newState: RadarState) = true

    @Synchronized
    override fun hasStateChanged(oldState: RadarState, newState: RadarState) =
            // react only to change of this particular state property
            newState hasChanged { this.networkConnectivityInformationRequired } on oldState

    override fun isStateObserved() = shouldRetain
}
