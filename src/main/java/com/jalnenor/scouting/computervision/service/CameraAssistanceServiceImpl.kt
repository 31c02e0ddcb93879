/*
 * Tracks camera capture state for a scouting flow through RxJava subjects and routes each captured
 * frame to image recognition or to post-processing. A busy flag and an explicit-lock flag combine
 * into cameraReady, and a selected component decides how frames are handled. takePhoto marks the
 * camera busy and emits a shutter request. photoTaken then builds a Mat and a bitmap with the
 * component's post-processor and asks the recognition service for a result factory. It either
 * publishes that factory on imageRecognitionResult or runs processPhoto, which delivers results on
 * the main thread. Component changes are refused while the camera is busy or when a registered
 * validator rejects the selection.
 */
package com.jalnenor.scouting.computervision.service

import android.util.Log

import com.jalnenor.scouting.computervision.imageprocessing.hires.CameraCaptureFeed
import com.jalnenor.scouting.computervision.imageprocessing.hires.HiResProcessingResult
import com.jalnenor.scouting.computervision.imageprocessing.hires.HiResProcessingResultWithComponent
import com.jalnenor.scouting.computervision.imageprocessing.hires.PostProcessorManager
import com.jalnenor.scouting.computervision.model.ImageWithRecognitionResult
import com.jalnenor.scouting.computervision.model.PhotoQuality
import com.jalnenor.scouting.computervision.nativeprocessor.NativeProcessingResult
import com.jalnenor.scouting.computervision.recognition.base.RecognitionResultFactory
import com.jalnenor.scouting.computervision.utils.SdkVersionChecker
import com.jalnenor.scouting.computervision.viewmodel.DefaultRecognitionViewModel
import com.jalnenor.scouting.computervision.viewmodel.RecognitionViewModel
import com.jalnenor.scoutingapp.core.model.Component

import app.sensors.CombinedSensorData
import app.support.ComponentMatcher
import app.support.Logger

import org.opencv.core.Mat

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import io.reactivex.disposables.Disposable

import kotlin.Pair

class CameraAssistanceServiceImpl constructor(
    private val postProcessorManager: PostProcessorManager,
    private val imageRecognitionService: ImageRecognitionService,
    private val sdkVersionChecker: SdkVersionChecker,
    private val componentSelectionPersistenceService: ComponentSelectionPersistenceService
) : CameraAssistanceService {

    /**
     * Starts at false, so cameraReady's combineLatest can emit at once and takePhoto and
     * setComponent read a non-null value. The public property returns the subject itself, so
     * outside callers can push values into it as well.
     */
    private val _cameraBusy: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    override val cameraBusy: BehaviorSubject<Boolean> get() = _cameraBusy

    /**
     * Has no initial value, so subscribers see nothing until the first failure and then get the
     * most recent error replayed.
     */
    private val _cameraError: BehaviorSubject<CameraError> = BehaviorSubject.create<CameraError>()
    override val cameraError: Observable<CameraError> get() = _cameraError

    /**
     * Holds the latest accepted selection. Its value stays null until the first successful
     * setComponent, and photoTaken turns a null value into a failed capture.
     */
    private val _component: BehaviorSubject<CameraAssistanceComponent> =
        BehaviorSubject.create<CameraAssistanceComponent>()
    override val component: Observable<CameraAssistanceComponent> get() = _component

    /**
     * Unlike _component, this does not replay, so only observers subscribed at the moment of
     * selection receive it.
     */
    private val _selectedComponent: PublishSubject<Component> = PublishSubject.create<Component>()
    override val selectedComponent: Observable<Component> get() = _selectedComponent

    private val expandComponentSubject = PublishSubject.create<Any>()
    override val expandComponentsRequestEvent: Observable<Any> get() = expandComponentSubject

    private val _imageQuality: BehaviorSubject<PhotoQuality> =
        BehaviorSubject.create<PhotoQuality>()
    override val imageQuality: Observable<PhotoQuality> get() = _imageQuality

    /**
     * Is true while at least one lock requester is registered. The initial false lets cameraReady
     * emit before any lock is taken.
     */
    private val cameraExplictlyBlocked: BehaviorSubject<Boolean> =
        BehaviorSubject.create<Boolean>().apply { onNext(false) }

    /**
     * Emits true on a shutter request from takePhoto and false from reset. The getter reads the
     * field below only when called, so declaring it first is harmless.
     */
    override val takePhotoEvent: Observable<Boolean> get() = takePhoto
    private val takePhoto = PublishSubject.create<Boolean>()

    /**
     * Carries processed photos paired with their component, plus the empty marker sent by
     * clearPhoto.
     */
    private val _photoStream = PublishSubject.create<HiResProcessingResultWithComponent>()
    override val photoStream: Observable<HiResProcessingResultWithComponent> get() = _photoStream

    private val tripFinished = PublishSubject.create<Any>()
    override val tripFinishedEvent: Observable<Any> get() = tripFinished

    /**
     * setComponent needs every validator in this set to match before it accepts a selection.
     * Because it is a set, adding the same validator twice keeps only one copy.
     */
    private val changeComponentValidators = mutableSetOf<ComponentMatcher>()
    /**
     * Starts with a DefaultRecognitionViewModel, and resetRecognitionViewModel puts a fresh one
     * back.
     */
    private val recognitionViewModelSubject =
        BehaviorSubject.createDefault<RecognitionViewModel>(DefaultRecognitionViewModel())
    override val recognitionViewModel: Observable<RecognitionViewModel> =
        recognitionViewModelSubject
    override fun addChangeComponentValidator(validator: ComponentMatcher) {
        changeComponentValidators.add(validator)
    }

    private val _endTripPossible = BehaviorSubject.create<Boolean>()
    override val endTripPossible: Observable<Boolean> = _endTripPossible

    private val changeCropPerComponent = PublishSubject.create<CameraAssistanceComponent>()
    override fun changeCropPerComponent(): Observable<CameraAssistanceComponent> =
        changeCropPerComponent

    private val _imageRecognitionResult: PublishSubject<ImageWithRecognitionResult> =
        PublishSubject.create<ImageWithRecognitionResult>()
    override val imageRecognitionResult: Observable<ImageWithRecognitionResult> =
        _imageRecognitionResult

    /**
     * previewProcessingResult wraps this processor in onBackpressureLatest on each access. A slow
     * subscriber therefore gets only the newest preview result, and results in between are
     * dropped.
     */
    private val _previewProcessingResult: io.reactivex.processors.PublishProcessor<NativeProcessingResult> =
        io.reactivex.processors.PublishProcessor.create<NativeProcessingResult>()

    override val previewProcessingResult: Flowable<NativeProcessingResult>
        get() = _previewProcessingResult.onBackpressureLatest()

    /**
     * Holds the subscription from the latest processPhoto call. photoTaken refuses a new frame
     * while it exists and is not disposed, and reset disposes it.
     */
    private var takingPhotoDisposable: Disposable? = null
    /**
     * Locks are counted by distinct identity, not by number of calls. For example, lock("a"),
     * lock("a") and then unlock("a") leaves the set empty, so the camera is unblocked.
     */
    private val _lockRequesters: MutableSet<String> = mutableSetOf()
    val lockRequesters: Set<String> get() = _lockRequesters

    @Synchronized
    private fun addRequester(requester: String) {
        _lockRequesters.add(requester)
    }

    @Synchronized
    private fun cameraIsLocked(): Boolean = _lockRequesters.size > 0

    /**
     * After the add, the set is never empty, so every call emits true on the block subject.
     */
    @Synchronized
    override fun lockCameraCapture(requesterIndentity: String) {
        addRequester(requesterIndentity)
        if (cameraIsLocked()) {
            cameraExplictlyBlocked.onNext(true)
        }
    }

    private fun changeProcessingStatus(processingStatus: Boolean) {
        cameraBusy.onNext(processingStatus)
    }

    /**
     * Emits true only when the camera is neither busy nor blocked. For example, busy false with
     * blocked true gives false. Both sources have initial values, so the result emits as soon as
     * it is subscribed.
     */
    override fun cameraReady(): Observable<Boolean> {
        return Observable.combineLatest(cameraBusy, cameraExplictlyBlocked) { cameraBusy: Boolean, cameraExplicitlyBlocked: Boolean ->
            !cameraBusy && !cameraExplicitlyBlocked
        }
    }

    override fun clearPhoto() {
        _photoStream.onNext(HiResProcessingResultWithComponent.empty)
    }

    override fun finishTrip() {
        tripFinished.onNext(Any())
    }

    /**
     * Only clears the busy flag. The overload below also publishes the error first.
     */
    override fun photoCaptureFailed() {
        Log.i(
            "HiResCaptureLog",
            "CameraAssistanceServiceImpl.photoCaptureFailed: cameraBusy should change to false"
        )
        changeProcessingStatus(false)
    }

    /**
     * The error is published before busy is cleared, so observers get the error before readiness
     * returns.
     */
    override fun photoCaptureFailed(cameraError: CameraError) {
        _cameraError.onNext(cameraError)
        photoCaptureFailed()
    }

    override fun photoTaken(
        cameraCaptureFeed: CameraCaptureFeed,
        combinedSensorData: CombinedSensorData?
    ) {

        // Copied to a local because Kotlin cannot smart-cast a mutable property. The null check
        // and isDisposed then see the same reference even if the field is reassigned meanwhile.
        val takingPhotoDisposable = takingPhotoDisposable
        // A live processPhoto subscription means an earlier capture is still being post-processed.
        // The new feed is dropped and the busy flag is left unchanged.
        if (takingPhotoDisposable != null && !takingPhotoDisposable.isDisposed) {
            Log.i(
                "HiResCaptureLog",
                "CameraAssistanceServiceImpl.photoTaken: !!! Trying to take photo when processing is in progress !!!"
            )
            Logger.logError(8, "Trying to take photo when processing is in progress.")
            return
        }

        Log.i(
            "ProgressBarVisibility",
            "CameraAssistanceServiceImpl.photoTaken: cameraBusy should change to true"
        )

        // With no accepted component, the run block below clears busy through photoTaken's failure
        // path.
        val assistanceComponent = _component.value
        assistanceComponent
            ?.component
            ?.let { component ->
                createRecognitionAndProcessingResult(component, cameraCaptureFeed, combinedSensorData).let {
                    val recognitionResultFactory = it.first
                    val hiResProcessingResult = it.second
                    // A null factory means the component has no recognition model, so the frame
                    // goes to post-processing. With a factory, the frame and factory are published
                    // and this class neither runs the post-processor nor clears busy.
                    if (recognitionResultFactory == null) {
                        processPhoto(component, hiResProcessingResult)
                    } else {
                        _imageRecognitionResult.onNext(
                            ImageWithRecognitionResult(
                                hiResProcessingResult,
                                recognitionResultFactory
                            )
                        )
                    }
                }
            }
            ?: run {
                Log.i(
                    "HiResCaptureLog",
                    "CameraAssistanceServiceImpl.photoTaken: !!! component Is Null !!!"
                )
                photoCaptureFailed()
            }
    }

    override fun processPhoto(
        component: Component,
        imageProcessingResult: HiResProcessingResult
    ) {
        // Single.just runs getPostProcessor right away on the calling thread. Only the process
        // call runs on the computation scheduler, and results arrive on the main thread. Once the
        // Single succeeds or fails, its disposable reports disposed, which releases photoTaken's
        // guard.
        takingPhotoDisposable = Single.just(postProcessorManager.getPostProcessor(component))
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .observeOn(io.reactivex.schedulers.Schedulers.computation())
            .map { postProcessor ->
                postProcessor.process(imageProcessingResult, sdkVersionChecker)
            }
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Log.i(
                        "HiResCaptureLog",
                        "postDetection - component: $component, photoQuality: ${it.photoQuality}"
                    )

                    // The success branch only publishes the photo and leaves cameraBusy as it is.
                    _photoStream.onNext(HiResProcessingResultWithComponent(component, it))
                    Log.d(
                        "HiResCaptureLog",
                        "CameraAssistanceServiceImpl.processPhoto (postProcessor.process onNext): cameraBusy should change to false"
                    )
                },
                {
                    // On error no photo is emitted. The subscription is disposed and busy is
                    // cleared, so the camera becomes usable again.
                    Logger.logError(8, it.message)
                    takingPhotoDisposable?.dispose()
                    Log.i(
                        "HiResCaptureLog",
                        "CameraAssistanceServiceImpl.processPhoto (postProcessor.process onError): cameraBusy should change to false"
                    )
                    changeProcessingStatus(false)
                }
            )
    }

    override fun publishEndTripPossible(endTripPossible: Boolean) {
        _endTripPossible.onNext(endTripPossible)
    }

    override fun pushChangeCropPerComponent(component: CameraAssistanceComponent) {
        changeCropPerComponent.onNext(component)
    }

    override fun registerRecognitionViewModel(viewModel: RecognitionViewModel) {
        recognitionViewModelSubject.onNext(viewModel)
    }

    override fun removeChangeComponentValidator(validator: ComponentMatcher) {
        changeComponentValidators.remove(validator)
    }

    /**
     * Busy is cleared before setComponent because setComponent refuses while busy. The selection
     * may still be rejected by a validator, and the result of setComponent is ignored here.
     */
    override fun reset(component: CameraAssistanceComponent) {
        setPhotoQuality(PhotoQuality.BAD)
        takePhoto.onNext(false)
        takingPhotoDisposable?.dispose()
        Log.i(
            "HiResCaptureLog",
            "CameraAssistanceServiceImpl.reset: cameraBusy should change to false"
        )
        changeProcessingStatus(false)
        expandComponents()
        setComponent(component.component, component.useExistingConfiguration)
    }

    override fun resetRecognitionViewModel() {
        recognitionViewModelSubject.onNext(DefaultRecognitionViewModel())
    }

    /**
     * Returns false and changes nothing while busy or when a validator rejects. On success it
     * publishes the component and the selection, persists it, and releases the cached recognition
     * models.
     */
    override fun setComponent(
        selection: Component,
        useExistingConfiguration: Boolean
    ): Boolean {
        if (cameraBusy.value == true) {
            Logger.logInfo(8, "Camera busy. Postponing component change: $selection")
            return false
        }

        // forEach is inline, so the return inside the lambda exits setComponent itself at the
        // first rejecting validator.
        changeComponentValidators.forEach { validator ->
            if (validator.matches(selection) == false) {
                return false
            }
        }

        Logger.logInfo(8, "Component set : $selection")

        _component.onNext(
            CameraAssistanceComponent(
                component = selection,
                useExistingConfiguration = useExistingConfiguration
            )
        )
        setSelectedComponent(selection)
        componentSelectionPersistenceService.selectedScoutingComponent = selection
        // Drops the cached pest model, so the next pest-monitoring recognition gets a new model
        // from its provider.
        imageRecognitionService.releaseModels()
        return true
    }

    override fun setPhotoQuality(photoQuality: PhotoQuality) {
        _imageQuality.onNext(photoQuality)
    }

    override fun setProcessingInProgress(inProgress: Boolean) {
        Log.i(
            "HiResCaptureLog",
            "CameraAssistanceServiceImpl.setProcessingInProgress($inProgress): cameraBusy should change to $inProgress"
        )
        changeProcessingStatus(inProgress)
    }

    override fun setPreviewProcessingResult(result: NativeProcessingResult) {
        _previewProcessingResult.onNext(result)
    }

    override fun setSelectedComponent(selection: Component) {
        _selectedComponent.onNext(selection)
    }

    @Synchronized
    private fun removeRequester(requester: String) {
        _lockRequesters.remove(requester)
    }

    /**
     * Synchronized, so concurrent calls on this instance run one at a time and only the first sees
     * busy as false. It checks only the busy flag, not the explicit lock that cameraReady also
     * uses.
     */
    @Synchronized
    override fun takePhoto() {
        if (cameraBusy.value == true) {
            Logger.logError(8, "Shutter release ignored. Camera busy.")
            return
        }
        Log.i(
            "HiResCaptureLog", "takePhoto(): cameraBusy should change to true"
        )
        changeProcessingStatus(true)
        takePhoto.onNext(true)
    }

    /**
     * Emits false only when the last requester is removed. Removing an unknown identity leaves the
     * set unchanged, and if the set is already empty it emits false again.
     */
    @Synchronized
    override fun unlockCameraCapture(requesterIndentity: String) {
        removeRequester(requesterIndentity)
        if (!cameraIsLocked()) {
            cameraExplictlyBlocked.onNext(false)
        }
    }

    private fun expandComponents() {
        expandComponentSubject.onNext(Any())
    }

    /**
     * Runs synchronously on the caller's thread. It rotates the feed into a Mat, derives the
     * bitmap from that Mat, and runs recognition on the bitmap. The factory is null for components
     * without a recognition model.
     */
    private fun createRecognitionAndProcessingResult(
        component: Component,
        cameraCaptureFeed: CameraCaptureFeed,
        combinedSensorData: CombinedSensorData?
    ): Pair<RecognitionResultFactory?, HiResProcessingResult> {
        val hiResImageProcessor = postProcessorManager.getPostProcessor(component)

        val hiResProcessingMat: Mat = hiResImageProcessor.generateAndRotateMat(cameraCaptureFeed)
        val hiResProcessingBitmap = hiResImageProcessor.generateBitmap(hiResProcessingMat)

        val recognitionResultFactory = imageRecognitionService
            .process(
                component = component,
                imageBitmap = hiResProcessingBitmap
            )

        val hiResProcessingResult = HiResProcessingResult(
            mat = hiResProcessingMat,
            bitmap = hiResProcessingBitmap,
            cameraCaptureFeed = cameraCaptureFeed,
            combinedSensorData = combinedSensorData
        )

        return Pair(recognitionResultFactory, hiResProcessingResult)
    }
}
