/*
 * Loads OpenCV and starts or stops the camera in response to reactive streams of permissions, host
 * lifecycle, renderer readiness and camera commands. OpenCV loading is triggered once permissions
 * are granted and the host is started; a successful load pushes true into openCvLoadedRx, which is
 * also one of the requirements for starting the camera. Start and stop requests are handled on
 * their own single-thread executors, and both end in synchronized calls to the camera controller.
 * Touch-to-focus forwarding follows the camera view's started and stopped callbacks, and
 * everything is disposed when the host reports destruction.
 */
package com.jalnenor.scouting.computervision.view

import android.util.Log
import camera2.CameraPreviewMode
import camera2.CameraType
import app.camera4.CameraController
import app.camera4.PhotoTrigger
import app.camera.CameraStateHolder
import app.camera5.CameraViewListener
import com.jalnenor.scouting.computervision.di.scopes.CameraFragmentScope
import com.jalnenor.scouting.computervision.imageprocessing.preview.PreviewImageProcessor
import com.jalnenor.scouting.computervision.opencv.OpenCVLoader
import com.jalnenor.scouting.computervision.view.properties.ComputerVisionPropertiesHolder
import com.jalnenor.scouting.computervision.vo.CameraCommand
import com.jalnenor.scouting.computervision.vo.FocusCommand
import com.jalnenor.scouting.computervision.vo.StartContinuousDefaultAutoFocus
import app.core.resources.ErrorRethrower
import app.camera.focus.FocusPointCallback
import app.camera.focus.FocusPointCoordinates
import app.geometry.Size2
import java.util.concurrent.Executors
import app.support.Logger
import org.opencv.android.LoaderCallbackInterface
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import app.rx.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlin.Pair

/**
 * Acts as the camera view listener and forwards view start and stop callbacks to whichever preview
 * processor is currently set in the properties holder.
 */
@CameraFragmentScope
class OpenCvCameraConfigurationManager(
    private val openCvLoader: OpenCVLoader,
    private val hiResPhotoCaptureController: PhotoTrigger,
    private val pointFocusController: FocusPointCallback,
    private val cameraOpenCloseManager: CameraController,
    private val permissionsRequiredByCvGranted: Observable<Boolean>,
    private val cameraHostStateIsAtLeastStarted: Observable<CameraHostLifecycleObserver.StartedState>,
    private val cameraHostDestroyed: Observable<Boolean>,
    private val takePhotoRequestState: Observable<Boolean>,
    private val nonArSurfaceViewCreated: Flowable<Boolean>,
    private val arOpenGlRendererReady: Flowable<Boolean>,
    private val cameraCommands: PublishSubject<CameraCommand>,
    private val cameraState: BehaviorSubject<Size2>,
    private val computerVisionPropertiesHolder: ComputerVisionPropertiesHolder,
    private val cameraPropertiesHolder: CameraStateHolder,
    private val focusPointSelectionEvents: Flowable<FocusPointCoordinates>,
) : CameraViewListener {

    /**
     * Holds every subscription made here, including those created in the property setters, but not
     * touchEventsDisposable.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Runs the OpenCV eligibility subscription; separate executors for stop and start mean neither
     * task waits in the other's queue, although the synchronized start and stop methods still
     * exclude each other.
     */
    private val cameraConfigurationExecutor = Executors.newSingleThreadExecutor()

    private val stopCameraExecutor = Executors.newSingleThreadExecutor()

    private val startCameraExecutor = Executors.newSingleThreadExecutor()

    private val cameraConfigurationScheduler =
        Schedulers.from(cameraConfigurationExecutor)

    /**
     * Seeded with false so combineLatest below can emit before any load attempt has finished.
     */
    private val openCvLoadedRx: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    private val eligibleForOpenCvLoadingRx: Observable<Boolean> = Observables.combineLatest(
        permissionsRequiredByCvGranted,
        cameraHostStateIsAtLeastStarted,
        openCvLoadedRx
    ) { allPermissionsGranted: Boolean,
        cameraHostLifecycleObserverStartedState: CameraHostLifecycleObserver.StartedState,
        openCvIsLoaded: Boolean ->

        Log.i(
            "[ScoutingCameraTag]",
            "OpenCvLoading: allPermissionsGranted: $allPermissionsGranted | parentStateIsStarted: $cameraHostLifecycleObserverStartedState | openCvIsLoaded: $openCvIsLoaded"
        )

        // With permissions granted, the host started and OpenCV not loaded, this yields true and
        // triggers initOpenCV; once openCvLoadedRx turns true it yields false, so a finished load
        // is not repeated.
        allPermissionsGranted && cameraHostLifecycleObserverStartedState.started &&
            !openCvIsLoaded

    }.startWith(false)

    /**
     * combineLatest emits only after all four sources have emitted at least once, so the camera
     * cannot start until the renderer readiness flow has produced a value.
     */
    private val startConditions: Observable<CameraRequirements> = Observables.combineLatest(
        permissionsRequiredByCvGranted,
        cameraHostStateIsAtLeastStarted,
        openCvLoadedRx,
        arOpenGlRendererReady.onBackpressureLatest().toObservable()
    ) { permissionsGranted: Boolean,
        parentState: CameraHostLifecycleObserver.StartedState,
        openCvLoaded: Boolean,
        glRendererReady: Boolean,
        ->
        CameraRequirements(
            permissionsGranted,
            parentState.started,
            openCvLoaded,
            glRendererReady
        )
    }

    /**
     * Pairs the latest requirements with the latest command, so a StartCameraPreview sent before
     * OpenCV finished loading is acted on when the last requirement becomes true, and it is
     * replayed whenever any requirement changes.
     */
    private val startCameraObservable: Observable<Pair<CameraRequirements, CameraCommand>> =
        Observables.combineLatest(
            startConditions,
            cameraCommands
        ) { s1: CameraRequirements, s2: CameraCommand ->
            Pair(s1, s2)
        }

    // Explicit stop commands, plus a stop whenever the camera host is no longer started.
    private val stopCameraObservable: Observable<CameraCommand> = cameraCommands
        .filter { it is CameraCommand.StopCameraPreview }
        .mergeWith(
            cameraHostStateIsAtLeastStarted
                .filter { started -> !started.started }
                .map { CameraCommand.StopCameraPreview })

    /**
     * Kept outside compositeDisposable; it is only disposed through stopListeningToTouchEvents.
     */
    var touchEventsDisposable: Disposable? = null


    init {
        // Registers this instance with the camera state holder so the view callbacks below reach
        // it.
        cameraPropertiesHolder.renderer = this
        // cameraCommands is a PublishSubject, so commands emitted before this subscription would
        // be lost.
        observeCameraCommand()

        changeCvCameraStateWhenConditionIsMet(
            eligibleForOpenCvLoadingRx,
            "eligibleForOpenCvLoadingRx"
        ) { initOpenCV() }

        compositeDisposable.add(cameraHostDestroyed
            .filter { isDestroyed -> isDestroyed }
            .subscribe({
                // Disposing the composite also ends this subscription; anything added to it
                // afterwards, such as a later setter call, is disposed immediately.
                compositeDisposable.dispose()
                // shutdown lets already queued tasks finish but rejects new ones.
                cameraConfigurationExecutor.shutdown()
                stopCameraExecutor.shutdown()
                startCameraExecutor.shutdown()

                Logger.log("[Camera] [HiResCaptureLog] cameraHostDestroyed->disposing subscriptions")

            }, ErrorRethrower)
        )

        compositeDisposable.add(takePhotoRequestState
            .filter { isTakePhoto -> isTakePhoto }
            .subscribe({ takePhotoRequest: Boolean ->
                Logger.log("[Camera] [HiResCaptureLog] OpenCvCameraConfigurationManager->takePhotoRequestState: $takePhotoRequest")
                // Fires once for every true emission, with no check of camera state here.
                hiResPhotoCaptureController.takePhoto()
            }, ErrorRethrower)
        )

        // Debug-only logging subscriptions for the three main start inputs.
        permissionsRequiredByCvGranted.subscribe { permissions ->
            Logger.log("[Camera] permissionsRequiredByCvGranted: $permissions")
        }.addTo(compositeDisposable)

        cameraHostStateIsAtLeastStarted.subscribe { permissions ->
            Logger.log("[Camera] cameraHostStateIsAtLeastStarted: $permissions")
        }.addTo(compositeDisposable)

        openCvLoadedRx.subscribe { permissions ->
            Logger.log("[Camera] openCvLoadedRx: $permissions")
        }.addTo(compositeDisposable)
    }

    /**
     * Each assignment subscribes the new stream, and that subscription lasts until
     * compositeDisposable is disposed; assigning null subscribes nothing.
     */
    var cameraFocusCommands: Observable<FocusCommand>? = null
        set(value) {
            value?.subscribe(
                { handleFocusCommand(it) },
                ErrorRethrower
            )?.also { compositeDisposable.add(it) }

            field = value
        }

    var cameraListenerChangeEvents: Observable<PreviewImageProcessor>? = null
        set(value) {
            value?.subscribe(
                { handleComponentChange(it) },
                ErrorRethrower
            )?.also { compositeDisposable.add(it) }

            field = value
        }

    // Runs stateTransitionLogic each time the condition emits true.
    private fun changeCvCameraStateWhenConditionIsMet(
        booleanCondition: Observable<Boolean>,
        @Suppress("SameParameterValue") conditionDebugLabel: String,
        stateTransitionLogic: () -> Unit,
    ) {
        // subscribeOn moves the subscription, and any value a BehaviorSubject replays on
        // subscribe, onto the configuration thread; later values arrive on whichever thread emits
        // them.
        booleanCondition
            .subscribeOn(cameraConfigurationScheduler)
            .subscribe({ conditionResult: Boolean ->
                if (conditionResult) {
                    stateTransitionLogic()
                }
            }, ErrorRethrower)
            .also { compositeDisposable.add(it) }
    }

    private fun initOpenCV() {
        // If initDebug reports success, completion is signalled at once with SUCCESS; otherwise
        // initAsync reports a status code later through the callback.
        if (openCvLoader.initDebug()) {
            openCvLoadingCompleted(LoaderCallbackInterface.SUCCESS)
        } else {
            openCvLoader.initAsync { openCvLoadingCompleted(it) }
        }
    }

    private fun observeCameraCommand() {
        // Stop requests from explicit commands and from the host leaving the started state are
        // handled on the stop executor.
        stopCameraObservable
            .observeOn(Schedulers.from(stopCameraExecutor))
            .subscribeBy(onError = ErrorRethrower, onNext = {

                if (it is CameraCommand.StopCameraPreview) {
                    stopCamera()
                }

            }).addTo(compositeDisposable)

        startCameraObservable
            .observeOn(Schedulers.from(startCameraExecutor))
            .subscribeBy(onError = ErrorRethrower, onNext = { cameraState ->

                val permissionsGranted = cameraState.first.allMet()
                val cameraCommand = cameraState.second

                if (permissionsGranted) {
                    // A latest command of any other kind leaves the camera untouched here;
                    // stopping is handled only by the stop stream.
                    if (cameraCommand is CameraCommand.StartCameraPreview) {
                        startCamera(
                            previewMode = cameraCommand.cameraPreviewMode,
                            cameraType = cameraCommand.cameraType,
                        )
                    }
                }

            }).addTo(compositeDisposable)
    }

    /**
     * Both startCamera and stopCamera lock this instance, so controller calls from the two
     * executors never overlap.
     */
    @Synchronized
    private fun startCamera(
        previewMode: CameraPreviewMode,
        cameraType: CameraType,
    ) {
        cameraOpenCloseManager.startCameraOperation(previewMode, cameraType)
    }

    private fun startListeningToTouchEvents() {
        // Each selected focus point is forwarded to the point-focus controller until the
        // disposable is disposed.
        touchEventsDisposable =
            focusPointSelectionEvents.subscribe(
                { pointFocusController.onFocusPointChanged(it) },
                ErrorRethrower
            )
    }

    @Synchronized
    private fun stopCamera() {
        // Touch forwarding is stopped before the controller stops the camera.
        stopListeningToTouchEvents()
        cameraOpenCloseManager.stopCameraOperation()
    }

    override fun onCameraViewStarted(width: Int, height: Int) {
        computerVisionPropertiesHolder.cvCameraListener?.onCameraViewStarted(width, height)

        // Touch listening starts when no transition is in progress, or during a transition if the
        // configured camera is Back; for example, a transition to Front skips it.
        if (!cameraPropertiesHolder.transitioning.get() || cameraPropertiesHolder.cameraConfig == CameraType.Back) {
            startListeningToTouchEvents()
        }
    }

    override fun onCameraViewStopped() {
        computerVisionPropertiesHolder.cvCameraListener?.onCameraViewStopped()

        stopListeningToTouchEvents()
    }

    private fun handleComponentChange(processor: PreviewImageProcessor) {
        // Replacing the listener redirects the later onCameraViewStarted and onCameraViewStopped
        // calls to the new processor.
        computerVisionPropertiesHolder.cvCameraListener = processor
    }

    private fun handleFocusCommand(command: FocusCommand) {
        // Only StartContinuousDefaultAutoFocus has an effect, resetting the focus point; any other
        // FocusCommand is ignored.
        when (command) {
            is StartContinuousDefaultAutoFocus -> pointFocusController.onFocusPointReset()
        }
    }

    private fun openCvLoadingCompleted(i: Int) {
        // Any non-success code leaves openCvLoadedRx at false, so eligibility stays true but no
        // new load starts until another input emits.
        if (i == LoaderCallbackInterface.SUCCESS) {
            openCvLoadedRx.onNext(true)
        }
    }

    private fun stopListeningToTouchEvents() {
        // The reference is kept after disposal; disposing an already disposed subscription again
        // has no effect.
        touchEventsDisposable?.run { dispose() }
    }
}
