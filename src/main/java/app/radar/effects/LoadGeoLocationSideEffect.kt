package app.radar.effects

import android.util.Log
import app.core.resources.withAllNonNull
import app.filter.GeoLocation
import app.filter.LocationProvider
import app.radar.actions.RadarAction
import app.radar.actions.RadarState
import app.repository.UserSettings
import com.jalnenor.scoutingapp.core.model.LocationType
import com.jalnenor.scoutingapp.models.GeoCoordinate
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import mvi.store.ObservedSideEffect
import mvi.store.hasChanged
import mvi.store.on
import radar.map.model.Coordinates
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class LoadGeoLocationSideEffect(
        private val locationProvider: LocationProvider,
        private val userSettingsRepository: UserSettings) : ObservedSideEffect<RadarState, RadarAction>() {

    override val subscribeScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
    override val observeScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())

    private val shouldRetain = true

    private var subscription: Disposable? = null

    override fun isStateObserved() = shouldRetain

    @Synchronized
    override fun render(state: RadarState) {
        // The stream stays until onIdle or an error clears subscription; after that the next render
        // subscribes again.
        if (subscription != null) {
            //subscribe only once
            return
        }

        // startWith emits the last saved location tagged LAST_KNOWN before any fix arrives. The
        // 300 ms delay applies to every emission, that one included. distinctUntilChanged drops
        // consecutive equal coordinates. On error the stream logs, ends and clears subscription, so
        // a later render subscribes again.
        subscription =
                locationProvider.locations
                        .observeOn(observeScheduler)
                        .map(this::toGeoCoordinate)
                        .startWith(userSettingsRepository.lastGeoLocation.let { GeoCoordinate(it?.latitude?.value, it?.longitude?.value, LocationType.LAST_KNOWN) })
                        .delay(300L, TimeUnit.MILLISECONDS)
                        .distinctUntilChanged()
                        .subscribeBy(
                                onError = {
                                    Log.e("MapInitializationSE", "LoadGeoLocationSideEffect error: $it")
                                    synchronized(this@LoadGeoLocationSideEffect) { subscription = null }
                                },
                                onNext = {
                                    withAllNonNull(it.latitude.value, it.longitude.value) { lat, long -> actionDispatcher.dispatch(RadarAction.UpdateGeoLocation(Coordinates(lat, long, it.locationType))) }
                                }
                        )

    }

    @Synchronized
    override fun onIdle() {
        subscription?.dispose()
        subscription = null
    }

    private fun toGeoCoordinate(location: GeoLocation): GeoCoordinate =
            GeoCoordinate(location)

    @Synchronized
    override fun shouldRender(newState: RadarState) = newState.locationState.locationRequested

    @Synchronized
    override fun hasStateChanged(oldState: RadarState, newState: RadarState): Boolean {
        // react only to change of this particular state property
        return (oldState hasChanged { locationState.locationRequested } on newState)
    }
}
