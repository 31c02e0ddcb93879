/*
 * Turns a host Lifecycle's start, resume and stop events into a stream of StartedState values.
 * Each value has a running counter, so repeated states stay distinct. As an example, the default
 * value is (false, 0), ON_START gives (true, 0), ON_RESUME gives (true, 1) and ON_STOP gives
 * (false, 2). ON_DESTROY is published separately as true on cameraHostDestroyed. Assigning
 * lifecycle moves the observer to the new host.
 */
package com.jalnenor.scouting.computervision.view

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.Flowable
import java.util.concurrent.atomic.AtomicLong

@SuppressWarnings("kotlin:S117","kotlin:S1192")
/**
 * Camera Host lifecycle observer, when we attach this to any LifeCycle object it gets called
 *  onResume, onStart, onStop functions of given LifeCycle object. And creates a flowable with
 *  cameraHostStateIsAtLeastStarted variable which is true if given LifeCycle object is at least started.
 */
@Suppress("SpellCheckingInspection")
class CameraHostLifecycleObserver: LifecycleObserver {

    /**
     * A non-null value unregisters this observer from the old host and registers it with the new
     * one. Registration replays events up to the host's current state, so a resumed host emits
     * start and resume right away.
     */
    var lifecycle: Lifecycle? = null
        set(value) {
            value?.let {
                field?.removeObserver(this)
                it.addObserver(this)
            }
            field = value
        }

    private val counter = AtomicLong(0)
    /**
     * The BehaviorProcessor replays its latest state to new subscribers. The default uses
     * counter.get, so it shares counter 0 with the first event.
     */
    private val _cameraHostStateIsAtLeastStarted: BehaviorProcessor<StartedState> = BehaviorProcessor.createDefault(StartedState(false, counter.get()))
    /**
     * Slow subscribers only receive the newest state.
     */
    val cameraHostStateIsAtLeastStarted: Flowable<StartedState> = _cameraHostStateIsAtLeastStarted.onBackpressureLatest()

    /**
     * Created empty, so subscribers see nothing before destroy. Late subscribers get true at once.
     */
    private val _cameraHostDestroyed: io.reactivex.subjects.BehaviorSubject<Boolean> = io.reactivex.subjects.BehaviorSubject.create()
    val cameraHostDestroyed: io.reactivex.Observable<Boolean> = _cameraHostDestroyed

    data class StartedState(val started: Boolean, val counter: Long)

    /**
     * [Lifecycle.Event.ON_RESUME]
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        Log.i("[CameraConfigurator]", "Lifecycle.Event.ON_RESUME")
        val currentCounter = counter.getAndIncrement()
        _cameraHostStateIsAtLeastStarted.onNext(StartedState(true, currentCounter))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        Log.i("[CameraConfigurator]", "Lifecycle.Event.ON_START")
        val currentCounter = counter.getAndIncrement()
        _cameraHostStateIsAtLeastStarted.onNext(StartedState(true, currentCounter))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        Log.i("[CameraConfigurator]", "Lifecycle.Event.ON_STOP")
        val currentCounter = counter.getAndIncrement()
        _cameraHostStateIsAtLeastStarted.onNext(StartedState(false, currentCounter))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        _cameraHostDestroyed.onNext(true)
    }
}
