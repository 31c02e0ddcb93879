/*
 * Connects camera focus, high-resolution capture and sensor streams to UI state and services;
 * assigning each stream property subscribes to it. Focus events are mapped on the main thread to
 * FocusStatus LiveData. A completed area focus schedules a StartContinuousDefaultAutoFocus
 * command, which a new focus event cancels. Capture statuses make it take the high-resolution
 * image and pass it, with the latest sensor sample, to assistanceService. The lateinit fields must
 * be set before these events arrive, and onCleared disposes every subscription through
 * compositeDisposable.
 */
package com.jalnenor.scouting.computervision.viewmodel

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import camera2.CameraSwitchController
import com.jalnenor.scouting.computervision.imageprocessing.hires.CameraCaptureFeed
import com.jalnenor.scouting.computervision.service.CameraAssistanceService
import com.jalnenor.scouting.computervision.vo.FocusCommand
import com.jalnenor.scouting.computervision.vo.FocusStatus
import com.jalnenor.scouting.computervision.vo.StartContinuousDefaultAutoFocus
import com.jalnenor.scoutingapp.camera.model.AreaFocusDeactivated
import com.jalnenor.scoutingapp.camera.model.AreaFocusingCompleted
import com.jalnenor.scoutingapp.camera.model.AreaFocusingStarted
import com.jalnenor.scoutingapp.camera.model.CameraAreaFocusEvent
import com.jalnenor.scoutingapp.core.model.SelectCropPerComponentEvent
import app.core.resources.DefaultOnErrorHandler
import app.image2.ImageResource.CaptureStatus
import app.image2.ImageResourceSource
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.reflect.KMutableProperty0
import app.sensors.CombinedSensorData
import io.reactivex.subjects.BehaviorSubject

class ArAndOpenCvCameraViewModel(
    private val cameraModeSwitchOrchestrator: CameraSwitchController,
    private val cropCodeChangedStream: Observable<SelectCropPerComponentEvent>,
) : ViewModel() {
    companion object {
        /**
         * Milliseconds to wait after a failed area focus before continuous autofocus is requested
         * again.
         */
        const val delayBeforeAutofocusRestartsAfterFailure =
            4500L
        /**
         * Milliseconds to wait after a successful area focus before continuous autofocus is
         * requested again.
         */
        const val delayBeforeAutofocusRestartsAfterSuccess =
            6500L
    }

    /**
     * Root container: the three child composites are added in init, so disposing it in onCleared
     * also disposes them, while clear() on a child leaves it reusable.
     */
    private var compositeDisposable = CompositeDisposable()
    private val focusEventsDisposable = CompositeDisposable()
    private val areaFocusEnabledDisposable = CompositeDisposable()
    /**
     * Holds the pending delayed deactivation task; since it is cleared before each new one is
     * scheduled, at most one is kept.
     */
    private var areaFocusDeactivationRequests = CompositeDisposable()
    /**
     * Read and written through a property reference by conditionallySubscribeToStream, which
     * treats null or disposed as "not subscribed".
     */
    private var sensorUpdatesDisposable: Disposable? = null

    init {
        compositeDisposable.add(focusEventsDisposable)
        compositeDisposable.add(areaFocusEnabledDisposable)
        compositeDisposable.add(areaFocusDeactivationRequests)
    }

    /**
     * Must run before any delayed deactivation fires, since requestAreaFocusDeactivation reads the
     * lateinit property.
     */
    fun injectCameraFocusCommands(bus: BehaviorSubject<FocusCommand>) {
        cameraFocusCommands = bus
    }

    lateinit var cameraFocusCommands: BehaviorSubject<FocusCommand>
    lateinit var hiResImageProvider: ImageResourceSource
    lateinit var assistanceService: CameraAssistanceService

    var cameraAreaFocusEvents: Observable<CameraAreaFocusEvent>? = null
        set(value) {
            // A new non-null stream replaces the previous subscription because observeFocusEvents
            // clears focusEventsDisposable first; assigning null leaves the old subscription
            // running.
            value?.apply {
                observeFocusEvents(this)
            }
            field = value
        }

    var hiResImageCaptureStatusEvents: Flowable<CaptureStatus>? = null
        set(value) {
            // Each non-null assignment adds another subscription to compositeDisposable without
            // removing earlier ones.
            value?.apply {
                observeHiResImageCaptureEvents(this)
            }
            field = value
        }

    var combinedSensorsDataStream: Flowable<CombinedSensorData>? = null
        set(value) {
            // While a sensor subscription is still live, a new stream is stored here but not
            // subscribed to.
            value?.apply {
                initializeSensors(this)
            }
            field = value
        }

    var areaFocusEnabledBroadcastEvents: Observable<Boolean>? = null
        set(value) {
            value?.apply {
                observeareaFocusEnabledBroadcastEvents(this)
            }
            field = value
        }

    /**
     * Written on a computation thread by the sensor subscription and read from the capture
     * handler's thread, so it is marked volatile.
     */
    @Volatile
    private var combinedSensorData: CombinedSensorData? = null

    /**
     * Starts true until a broadcast value arrives.
     */
    private val areaFocusEnabled = ObservableBoolean(true)

    private val _focusStatus: MutableLiveData<FocusStatus> = MutableLiveData()

    val focusStatus: LiveData<FocusStatus> = _focusStatus

    // Subscribes only when there is no live subscription stored in the given property.
    private fun <T> conditionallySubscribeToStream(
        stream: Observable<T>,
        subscriptionProperty: KMutableProperty0<Disposable?>,
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit,
        subscribeScheduler: Scheduler = Schedulers.computation(),
        observeScheduler: Scheduler = Schedulers.computation()
    ) {
        // Locking makes the check and the store atomic, so two concurrent callers cannot both
        // create a subscription.
        synchronized(compositeDisposable) {
            val sub = subscriptionProperty.get()

            if (sub == null || sub.isDisposed) {

                val subDisp = stream
                    .subscribeOn(subscribeScheduler)
                    .observeOn(observeScheduler)
                    .subscribe(
                        { next -> onNext(next) },

                        { onError(it) }
                    )
                subscriptionProperty.set(subDisp)
                // Also added to the root so onCleared disposes it.
                compositeDisposable.add(subDisp)
            }
        }
    }

    private fun initializeSensors(sensorsDataStream: Flowable<CombinedSensorData>) {
        val dataStream = sensorsDataStream.toObservable()
        conditionallySubscribeToStream(
            dataStream,
            ::sensorUpdatesDisposable,
            { data -> combinedSensorData = data },
            { throw RuntimeException("[OpenCVViewModel] combinedSensorsDataStream subscription threw error: $it") },
            Schedulers.computation(),
            Schedulers.computation()
        )
    }

    private fun observeareaFocusEnabledBroadcastEvents(enablingProducer: Observable<Boolean>) {
        // Drops the previous producer's subscription so only the most recently assigned one drives
        // the flag.
        areaFocusEnabledDisposable.clear()
        val areaFocusEnabledBroadcastObserver: Observable<Boolean> =
            enablingProducer.observeOn(AndroidSchedulers.mainThread())
        val areaFocusEnablingConsumer = Consumer<Boolean> { value ->
            areaFocusEnabled.set(value)
        }

        val throwableConsumer = Consumer<Throwable> { err ->
            DefaultOnErrorHandler.invoke(err)
        }
        areaFocusEnabledBroadcastObserver
            .subscribe(areaFocusEnablingConsumer, throwableConsumer)
            .addTo(areaFocusEnabledDisposable)
    }

    private fun observeFocusEvents(cameraFocusEvents: Observable<CameraAreaFocusEvent>) {
        focusEventsDisposable.clear()
        // we need to use main thread subscription since we are changing livedata objects
        val observer: Observable<CameraAreaFocusEvent> =
            cameraFocusEvents.observeOn(AndroidSchedulers.mainThread())
        val cameraFocusConsumer = Consumer<CameraAreaFocusEvent> { next ->
            convertCameraAreaFocusEventToFocusStatus(next)
        }
        val throwableConsumer = Consumer<Throwable> { err ->
            DefaultOnErrorHandler.invoke(err)
        }
        observer.subscribe(cameraFocusConsumer, throwableConsumer)
            .addTo(focusEventsDisposable)
    }

    private fun convertCameraAreaFocusEventToFocusStatus(event: CameraAreaFocusEvent) {
        // Used as an expression with no else branch, so Kotlin requires it to cover every
        // CameraAreaFocusEvent subtype; a new subtype needs a branch here.
        val status: FocusStatus = when (event) {
            is AreaFocusDeactivated -> {
                FocusStatus.AreaFocusingDeactivated
            }

            is AreaFocusingStarted -> handleAreaFocusingInProgress(event)

            is AreaFocusingCompleted -> handleFocusingCompleted(event)
        }

        // setValue must be called on the main thread, which observeOn in observeFocusEvents
        // provides.
        _focusStatus.value = status
    }

    private fun handleAreaFocusingInProgress(event: AreaFocusingStarted): FocusStatus.AreaFocusingInProgress {
        // Cancels any pending deactivation so continuous autofocus is not restarted in the middle
        // of a new area focus.
        areaFocusDeactivationRequests.clear()
        return FocusStatus.AreaFocusingInProgress(event.x, event.y)
    }

    private fun handleFocusingCompleted(event: AreaFocusingCompleted): FocusStatus {
        areaFocusDeactivationRequests.clear()

        return if (event.focused) {
            // Example: a focused result sends StartContinuousDefaultAutoFocus 6500 ms later unless
            // another Started or Completed event clears it first; an unfocused one uses 4500 ms.
            Schedulers.computation()
                .scheduleDirect(
                    {
                        requestAreaFocusDeactivation()
                    },
                    delayBeforeAutofocusRestartsAfterSuccess,
                    TimeUnit.MILLISECONDS
                )
                .addTo(areaFocusDeactivationRequests)

            FocusStatus.AreaFocusingSucceeded
        } else {
            Schedulers.computation()
                .scheduleDirect(
                    {
                        requestAreaFocusDeactivation()
                    },
                    delayBeforeAutofocusRestartsAfterFailure,
                    TimeUnit.MILLISECONDS
                )
                .addTo(areaFocusDeactivationRequests)

            FocusStatus.AreaFocusingFailed
        }
    }

    private fun observeHiResImageCaptureEvents(captureEvents: Flowable<CaptureStatus>) {
        // Only the subscription is moved to a computation thread; with no observeOn, the consumer
        // runs on whatever thread the source emits on.
        val observer: Flowable<CaptureStatus> =
            captureEvents.subscribeOn(Schedulers.computation())

        val photoTaken = Consumer<CaptureStatus> { status ->
            if (status == CaptureStatus.ImageCaptured) {
                onPhotoTaken()
            } else {
                onPhotoCaptureFailed()
            }
        }

        val throwableConsumer = Consumer<Throwable> { err ->
            DefaultOnErrorHandler.invoke(err)
        }
        observer.subscribe(photoTaken, throwableConsumer)
            .addTo(compositeDisposable)
    }

    private fun onPhotoTaken() {
        Log.i("HiResCaptureLog", "OpenCVViewModel.onPhotoTaken")
        // The resource taken carries its own capture status, which is checked again apart from the
        // event's status.
        val imageResource = hiResImageProvider.take()

        if (imageResource.captureStatus == CaptureStatus.ImageCaptured) {
            val imageResourceFeed = imageResource.feed
            if (imageResourceFeed != null) {
                val processingFeed = CameraCaptureFeed(
                    image = imageResourceFeed.imageData,
                    cameraCaptureInfo = imageResourceFeed.cameraCaptureInfo
                )
                // Sensor data is null if no sensor update has arrived yet.
                assistanceService.photoTaken(processingFeed, combinedSensorData)
            } else {
                Log.i("HiResCaptureLog", "OpenCVViewModel.onPhotoTaken: feed is null !!!")
                onPhotoCaptureFailed()
            }
        } else {
            // Every status other than ImageCaptured and NoImageAvailable is logged as
            // CaptureAborted.
            val statusStr = if (imageResource.captureStatus == CaptureStatus.NoImageAvailable) {
                "NoImageAvailable"
            } else {
                "CaptureAborted"
            }

            Log.i(
                "HiResCaptureLog",
                "OpenCVViewModel.onPhotoTaken: captureStatus = $statusStr !!!"
            )
            onPhotoCaptureFailed()
        }
    }

    private fun onPhotoCaptureFailed() {
        assistanceService.photoCaptureFailed()
    }

    private fun requestAreaFocusDeactivation() {
        // A fresh command object is emitted each time; being a BehaviorSubject, the bus also
        // replays the latest command to new subscribers.
        cameraFocusCommands.onNext(StartContinuousDefaultAutoFocus())
    }

    override fun onCleared() {
        cameraModeSwitchOrchestrator.reset()

        // Also disposes the child composites, including any pending deactivation timer, so no
        // command is sent after the ViewModel is cleared.
        compositeDisposable.dispose()
    }

    fun getAreaFocusEnabled(): ObservableBoolean {
        return areaFocusEnabled
    }
}
