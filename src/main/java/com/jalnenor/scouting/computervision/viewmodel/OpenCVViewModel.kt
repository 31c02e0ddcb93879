/*
 * Turns camera, capture and sensor streams into UI state and service calls; assigning each stream
 * property subscribes to the stream. Area-focus events are handled on the main thread and mapped
 * to FocusStatus in focusStatus. A completed focus schedules a delayed
 * StartContinuousDefaultAutoFocus command on the injected bus, and any later start or completion
 * event cancels that pending command. Capture-status events pull an image from hiResImageProvider
 * and pass it, with the latest sensor snapshot, to assistanceService. The lateinit fields must be
 * set before their events arrive, and onCleared disposes every subscription through
 * compositeDisposable.
 */
package com.jalnenor.scouting.computervision.viewmodel

import android.util.Log

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.core.resources.DefaultOnErrorHandler
import app.image2.ImageResource
import app.image2.ImageResourceSource
import io.reactivex.rxkotlin.addTo
import app.sensors.CombinedSensorData

import io.reactivex.functions.Consumer

import com.jalnenor.scouting.computervision.imageprocessing.hires.CameraCaptureFeed
import com.jalnenor.scouting.computervision.service.CameraAssistanceService
import com.jalnenor.scouting.computervision.vo.FocusCommand
import com.jalnenor.scouting.computervision.vo.FocusStatus
import com.jalnenor.scouting.computervision.vo.StartContinuousDefaultAutoFocus
import com.jalnenor.scoutingapp.camera.model.AreaFocusDeactivated
import com.jalnenor.scoutingapp.camera.model.AreaFocusingCompleted
import com.jalnenor.scoutingapp.camera.model.AreaFocusingStarted
import com.jalnenor.scoutingapp.camera.model.CameraAreaFocusEvent

import java.util.concurrent.TimeUnit

import kotlin.reflect.KMutableProperty0

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.subjects.BehaviorSubject

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class OpenCVViewModel : ViewModel() {

    companion object {
        /**
         * Delays are in milliseconds: a successful focus is held for 6500 ms before continuous
         * autofocus restarts, and a failed one for 4500 ms.
         */
        const val delayBeforeAutofocusRestartsAfterSuccess = 6500L
        const val delayBeforeAutofocusRestartsAfterFailure = 4500L
    }

    lateinit var cameraFocusCommands: BehaviorSubject<FocusCommand>
    lateinit var assistanceService: CameraAssistanceService
    lateinit var hiResImageProvider: ImageResourceSource

    /**
     * The setter subscribes before storing the stream, and each new stream replaces the previous
     * listener. Assigning null stores null but leaves the earlier subscription running.
     */
    var cameraAreaFocusEvents: Observable<CameraAreaFocusEvent>? = null
        set(value) {
            value?.let { observeFocusEvents(it) }
            field = value
        }

    /**
     * Each non-null assignment adds one more subscription and removes none, so streams assigned
     * earlier keep triggering capture handling.
     */
    var hiResImageCaptureStatusEvents: Flowable<ImageResource.CaptureStatus>? = null
        set(value) {
            value?.let { observeHiResImageCaptureEvents(it) }
            field = value
        }

    /**
     * A second stream is ignored while the first subscription is still live (see
     * conditionallySubscribeToStream).
     */
    var combinedSensorsDataStream: Flowable<CombinedSensorData>? = null
        set(value) {
            value?.let { initializeSensors(it) }
            field = value
        }

    /**
     * Written from a computation-thread subscriber and read in onPhotoTaken on another thread, so
     * it is marked volatile.
     */
    @Volatile
    private var combinedSensorData: CombinedSensorData? = null

    private var compositeDisposable = CompositeDisposable()
    /**
     * These nested composites are members of compositeDisposable, so onCleared disposes them too.
     * Calling clear() on one drops only its own subscriptions and leaves it usable.
     */
    private val focusEventsDisposable = CompositeDisposable().also { compositeDisposable.add(it) }
    private val areaFocusEnabledDisposable = CompositeDisposable().also { compositeDisposable.add(it) }

    /**
     * For updating/setting the stream of events to be listened to for area focusing.
     *
     * Each emitted value is written to [areaFocusEnabled].
     */
    var areaFocusEnabledBroadcastEvents: Observable<Boolean>? = null
        set(value) {
            value?.let { observeareaFocusEnabledBroadcastEvents(it) }
            field = value
        }

    /**
     * Holds the pending delayed tasks that restart autofocus. Clearing it cancels a scheduled
     * restart before it fires.
     */
    private var areaFocusDeactivationRequests = CompositeDisposable().also { compositeDisposable.add(it) }
    private var sensorUpdatesDisposable: Disposable? = null

    /**
     * Stays true until a broadcast event sets it otherwise.
     */
    val areaFocusEnabled = ObservableBoolean(true)

    private val _focusStatus = MutableLiveData<FocusStatus>()
    val focusStatus: LiveData<FocusStatus> = _focusStatus

    // Subscribes only if the disposable held by synchronizedOn is missing or already disposed
    private fun <T> conditionallySubscribeToStream(
            stream: Observable<T>,
            synchronizedOn: KMutableProperty0<Disposable?>,
            onNext: (T) -> Unit,
            onError: (Throwable) -> Unit,
            subscribeOn: Scheduler = Schedulers.computation(),
            observeOn: Scheduler = Schedulers.computation()
    ) {
        // The lock makes the check and the store one atomic step, so two concurrent calls cannot
        // both subscribe.
        synchronized(compositeDisposable) {
            // A null or already-disposed disposable lets the subscription go ahead.
            if (synchronizedOn.get()?.isDisposed() == false) {
                return
            }

            val newDisposable = stream
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe({ onNext(it) }, { onError(it) })

            synchronizedOn.set(newDisposable)
            compositeDisposable.add(newDisposable)
        }
    }

    private fun convertCameraAreaFocusEventToFocusStatus(event: CameraAreaFocusEvent) {
        val status = when (event) {
            is AreaFocusDeactivated -> FocusStatus.AreaFocusingDeactivated
            is AreaFocusingStarted -> handleAreaFocusingInProgress(event)
            is AreaFocusingCompleted -> handleFocusingCompleted(event)
        }

        // Assigning value must happen on the main thread, which observeFocusEvents guarantees
        // through observeOn.
        _focusStatus.value = status
    }

    private fun handleAreaFocusingInProgress(it: AreaFocusingStarted): FocusStatus.AreaFocusingInProgress {
        // if auto focus re-requests were scheduled, cancel them
        areaFocusDeactivationRequests.clear()

        return FocusStatus.AreaFocusingInProgress(it.x, it.y)
    }

    private fun handleFocusingCompleted(it: AreaFocusingCompleted): FocusStatus {
        // if auto focus re-requests were scheduled, cancel them
        areaFocusDeactivationRequests.clear()

        // For example, focused = true gives AreaFocusingSucceeded, and autofocus restarts after
        // 6500 ms unless another start or completion event clears the request first.
        return if (it.focused) {
            Schedulers.computation()
                .scheduleDirect({ requestAreaFocusDeactivation() },
                        delayBeforeAutofocusRestartsAfterSuccess, TimeUnit.MILLISECONDS)
                .addTo(areaFocusDeactivationRequests)
            FocusStatus.AreaFocusingSucceeded
        } else {
            // Wait 4.5 secs and (re)start autofocus
            Schedulers.computation()
                .scheduleDirect({ requestAreaFocusDeactivation() },
                        delayBeforeAutofocusRestartsAfterFailure, TimeUnit.MILLISECONDS)
                .addTo(areaFocusDeactivationRequests)
            FocusStatus.AreaFocusingFailed
        }
    }

    private fun initializeSensors(sensorDataStream: Flowable<CombinedSensorData>) {
        val replaySensorData = sensorDataStream.toObservable()

        // Each emission overwrites the single latest snapshot, and no history is kept.
        conditionallySubscribeToStream(replaySensorData,
                ::sensorUpdatesDisposable,
                { combinedSensorData = it },
                { throw RuntimeException("[OpenCVViewModel] combinedSensorsDataStream subscription threw error: $it") },
                Schedulers.computation(),
                Schedulers.computation())
    }

    private fun observeFocusEvents(events: Observable<CameraAreaFocusEvent>) {
        // remove previous listener if any
        focusEventsDisposable.clear()

        events.observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { convertCameraAreaFocusEventToFocusStatus(it) }, DefaultOnErrorHandler)
            .addTo(focusEventsDisposable)
    }

    private fun observeHiResImageCaptureEvents(statusEvents: Flowable<ImageResource.CaptureStatus>) {
        statusEvents
            .subscribeOn(Schedulers.computation())
            .subscribe(Consumer {
                when {
                    // Any status other than ImageCaptured is handed to assistanceService as a
                    // failed capture.
                    it == ImageResource.CaptureStatus.ImageCaptured -> onPhotoTaken()
                    else -> onPhotoCaptureFailed()
                }
            }, DefaultOnErrorHandler)
            .let { compositeDisposable.add(it) }
    }

    private fun observeareaFocusEnabledBroadcastEvents(events: Observable<Boolean>) {
        // remove previous listener if any
        areaFocusEnabledDisposable.clear()

        events.observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { areaFocusEnabled.set(it) }, DefaultOnErrorHandler)
            .addTo(areaFocusEnabledDisposable)
    }

    private fun onPhotoTaken() {
        Log.i("HiResCaptureLog", "OpenCVViewModel.onPhotoTaken")
        // The image is fetched separately from the event, so its own captureStatus is checked
        // again before use.
        val imageResource = hiResImageProvider.take()
        when {
            imageResource.captureStatus == ImageResource.CaptureStatus.ImageCaptured -> {
                imageResource.feed?.let { feed ->
                    CameraCaptureFeed(image = feed.imageData, cameraCaptureInfo = feed.cameraCaptureInfo)
                            .let { assistanceService.photoTaken(it, combinedSensorData) }
                } ?: run {
                    Log.i("HiResCaptureLog", "OpenCVViewModel.onPhotoTaken: feed is null !!!")
                    assistanceService.photoCaptureFailed()
                }
            }
            else -> {
                // Every status other than ImageCaptured and NoImageAvailable is logged as
                // "CaptureAborted".
                Log.i("HiResCaptureLog", "OpenCVViewModel.onPhotoTaken: captureStatus = ${if (imageResource.captureStatus == ImageResource.CaptureStatus.NoImageAvailable) "NoImageAvailable" else "CaptureAborted"} !!!")
                assistanceService.photoCaptureFailed()
            }
        }
    }

    private fun onPhotoCaptureFailed() {
        assistanceService.photoCaptureFailed()
    }

    private fun requestAreaFocusDeactivation() {
        // The command goes to a BehaviorSubject, so a subscriber that arrives later still receives
        // the latest command.
        cameraFocusCommands.onNext(StartContinuousDefaultAutoFocus())
    }

    /**
     * Must run before a delayed restart fires, because cameraFocusCommands is lateinit and reading
     * it earlier throws.
     */
    fun injectCameraFocusCommands(bus: BehaviorSubject<FocusCommand>) {
        cameraFocusCommands = bus
    }

    override fun onCleared() {
        // dispose() is used rather than clear(), so the composite cannot be reused. Anything added
        // to it afterwards is disposed immediately.
        compositeDisposable.dispose()
    }

}
