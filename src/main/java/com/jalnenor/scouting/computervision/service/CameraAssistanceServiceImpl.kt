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

import uu.i_2
import uu.r_2
import uu.y_2

import wv.a_2
import wv.b_2

import xu.c_2

import zv.p_2

/**
 * Tracks camera state for capture: a busy flag, explicit locks held by named requesters, and the
 * current component. Capture is ready only when the camera is neither busy nor locked.
 */
class CameraAssistanceServiceImpl constructor(
    private val postProcessorManager: PostProcessorManager,
    private val imageRecognitionService: ImageRecognitionService,
    private val sdkVersionChecker: SdkVersionChecker,
    private val componentSelectionPersistenceService: ComponentSelectionPersistenceService
) : CameraAssistanceService {

    private val _cameraBusy: a_2<Boolean> = a_2.f1(false)
    override val cameraBusy: a_2<Boolean> get() = _cameraBusy

    private val _cameraError: a_2<CameraError> = a_2.e1<CameraError>()
    override val cameraError: r_2<CameraError> get() = _cameraError

    private val _component: a_2<CameraAssistanceComponent> =
        a_2.e1<CameraAssistanceComponent>()
    override val component: r_2<CameraAssistanceComponent> get() = _component

    private val _selectedComponent: b_2<Component> = b_2.e1<Component>()
    override val selectedComponent: r_2<Component> get() = _selectedComponent

    private val expandComponentSubject = b_2.e1<Any>()
    override val expandComponentsRequestEvent: r_2<Any> get() = expandComponentSubject

    private val _imageQuality: a_2<PhotoQuality> =
        a_2.e1<PhotoQuality>()
    override val imageQuality: r_2<PhotoQuality> get() = _imageQuality

    private val cameraExplictlyBlocked: a_2<Boolean> =
        a_2.e1<Boolean>().apply { e(false) }

    override val takePhotoEvent: r_2<Boolean> get() = takePhoto
    private val takePhoto = b_2.e1<Boolean>()

    private val _photoStream = b_2.e1<HiResProcessingResultWithComponent>()
    override val photoStream: r_2<HiResProcessingResultWithComponent> get() = _photoStream

    private val tripFinished = b_2.e1<Any>()
    override val tripFinishedEvent: r_2<Any> get() = tripFinished

    private val changeComponentValidators = mutableSetOf<ComponentMatcher>()
    private val recognitionViewModelSubject =
        a_2.f1<RecognitionViewModel>(DefaultRecognitionViewModel())
    override val recognitionViewModel: r_2<RecognitionViewModel> =
        recognitionViewModelSubject
    override fun addChangeComponentValidator(validator: ComponentMatcher) {
        changeComponentValidators.add(validator)
    }

    private val _endTripPossible = a_2.e1<Boolean>()
    override val endTripPossible: r_2<Boolean> = _endTripPossible

    private val changeCropPerComponent = b_2.e1<CameraAssistanceComponent>()
    override fun changeCropPerComponent(): r_2<CameraAssistanceComponent> =
        changeCropPerComponent

    private val _imageRecognitionResult: b_2<ImageWithRecognitionResult> =
        b_2.e1<ImageWithRecognitionResult>()
    override val imageRecognitionResult: r_2<ImageWithRecognitionResult> =
        _imageRecognitionResult

    private val _previewProcessingResult: tv.c_2<NativeProcessingResult> =
        tv.c_2.p1<NativeProcessingResult>()

    override val previewProcessingResult: i_2<NativeProcessingResult>
        get() = _previewProcessingResult.u0()

    private var takingPhotoDisposable: c_2? = null
    /**
     * A set, so repeated locks from one identity count once, and one unlock from that identity
     * releases it.
     */
    private val _lockRequesters: MutableSet<String> = mutableSetOf()
    val lockRequesters: Set<String> get() = _lockRequesters

    /**
     * The callers already hold this lock. Kotlin monitors are re-entrant, so this does not
     * deadlock.
     */
    @Synchronized
    private fun addRequester(requester: String) {
        _lockRequesters.add(requester)
    }

    @Synchronized
    private fun cameraIsLocked(): Boolean = _lockRequesters.size > 0

    /**
     * After the add the set is never empty, so every call marks the camera as blocked.
     */
    @Synchronized
    override fun lockCameraCapture(requesterIndentity: String) {
        addRequester(requesterIndentity)
        if (cameraIsLocked()) {
            cameraExplictlyBlocked.e(true)
        }
    }

    private fun changeProcessingStatus(processingStatus: Boolean) {
        // Goes through the public cameraBusy getter, which returns _cameraBusy itself.
        cameraBusy.e(processingStatus)
    }

    override fun cameraReady(): r_2<Boolean> {
        // Ready is true only when the camera is both not busy and not explicitly blocked.
        return r_2.n(cameraBusy, cameraExplictlyBlocked) { cameraBusy: Boolean, cameraExplicitlyBlocked: Boolean ->
            !cameraBusy && !cameraExplicitlyBlocked
        }
    }

    override fun clearPhoto() {
        _photoStream.e(HiResProcessingResultWithComponent.empty)
    }

    override fun finishTrip() {
        tripFinished.e(Any())
    }

    /**
     * Only clears the busy flag. Any post-processing already running is left alone.
     */
    override fun photoCaptureFailed() {
        Log.i(
            "HiResCaptureLog",
            "CameraAssistanceServiceImpl.photoCaptureFailed: cameraBusy should change to false"
        )
        changeProcessingStatus(false)
    }

    override fun photoCaptureFailed(cameraError: CameraError) {
        // The error is published before the busy flag is cleared.
        _cameraError.e(cameraError)
        photoCaptureFailed()
    }

    override fun photoTaken(
        cameraCaptureFeed: CameraCaptureFeed,
        combinedSensorData: CombinedSensorData?
    ) {

        // Copied to a local because Kotlin cannot smart-cast a mutable property. The null check
        // and d() then see the same reference even if the field is reassigned meanwhile.
        val takingPhotoDisposable = takingPhotoDisposable
        // A second capture is refused while the previous post-processing is still live. The busy
        // flag is left unchanged in that case.
        if (takingPhotoDisposable != null && !takingPhotoDisposable.d()) {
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

        // With no component selected, the capture counts as failed and the busy flag is cleared.
        val assistanceComponent = _component.g1()
        assistanceComponent
            ?.component
            ?.let { component ->
                createRecognitionAndProcessingResult(component, cameraCaptureFeed, combinedSensorData).let {
                    val recognitionResultFactory = it.a()
                    val hiResProcessingResult = it.b()
                    // A null factory means the component is not in the pest monitoring group, so
                    // the photo goes straight to post-processing. Otherwise only the image and its
                    // factory are published here.
                    if (recognitionResultFactory == null) {
                        processPhoto(component, hiResProcessingResult)
                    } else {
                        _imageRecognitionResult.e(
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
        // The subscription is kept so photoTaken can refuse overlapping captures and reset can act
        // on it. The processor is looked up again for the same component.
        takingPhotoDisposable = y_2.u(postProcessorManager.getPostProcessor(component))
            .B(vv.a_2.a())
            .w(vv.a_2.a())
            .v { postProcessor ->
                postProcessor.process(imageProcessingResult, sdkVersionChecker)
            }
            .w(wu.a_2.a())
            .z(
                {
                    Log.i(
                        "HiResCaptureLog",
                        "postDetection - component: $component, photoQuality: ${it.photoQuality}"
                    )

                    _photoStream.e(HiResProcessingResultWithComponent(component, it))
                    Log.d(
                        "HiResCaptureLog",
                        "CameraAssistanceServiceImpl.processPhoto (postProcessor.process onNext): cameraBusy should change to false"
                    )
                },
                {
                    Logger.logError(8, it.message)
                    takingPhotoDisposable?.a()
                    Log.i(
                        "HiResCaptureLog",
                        "CameraAssistanceServiceImpl.processPhoto (postProcessor.process onError): cameraBusy should change to false"
                    )
                }
            )
    }

    override fun publishEndTripPossible(endTripPossible: Boolean) {
        _endTripPossible.e(endTripPossible)
    }

    override fun pushChangeCropPerComponent(component: CameraAssistanceComponent) {
        changeCropPerComponent.e(component)
    }

    override fun registerRecognitionViewModel(viewModel: RecognitionViewModel) {
        recognitionViewModelSubject.e(viewModel)
    }

    override fun removeChangeComponentValidator(validator: ComponentMatcher) {
        changeComponentValidators.remove(validator)
    }

    /**
     * The busy flag must be cleared before setComponent, because setComponent refuses any change
     * while busy.
     */
    override fun reset(component: CameraAssistanceComponent) {
        setPhotoQuality(PhotoQuality.BAD)
        takePhoto.e(false)
        takingPhotoDisposable?.a()
        Log.i(
            "HiResCaptureLog",
            "CameraAssistanceServiceImpl.reset: cameraBusy should change to false"
        )
        changeProcessingStatus(false)
        expandComponents()
        setComponent(component.component, component.useExistingConfiguration)
    }

    override fun resetRecognitionViewModel() {
        recognitionViewModelSubject.e(DefaultRecognitionViewModel())
    }

    /**
     * Returns false and changes nothing when the camera is busy or any validator rejects. The
     * first rejection ends the check.
     */
    override fun setComponent(
        selection: Component,
        useExistingConfiguration: Boolean
    ): Boolean {
        if (cameraBusy.g1() == true) {
            Logger.logInfo(8, "Camera busy. Postponing component change: $selection")
            return false
        }

        changeComponentValidators.forEach { validator ->
            if (validator.matches(selection) == false) {
                return false
            }
        }

        Logger.logInfo(8, "Component set : $selection")

        _component.e(
            CameraAssistanceComponent(
                component = selection,
                useExistingConfiguration = useExistingConfiguration
            )
        )
        // These run only after every validator has accepted, so the published, selected and
        // persisted component stay in step.
        setSelectedComponent(selection)
        componentSelectionPersistenceService.selectedScoutingComponent = selection
        // Drops loaded models so the next recognition call loads again for the new selection.
        imageRecognitionService.releaseModels()
        return true
    }

    override fun setPhotoQuality(photoQuality: PhotoQuality) {
        _imageQuality.e(photoQuality)
    }

    override fun setProcessingInProgress(inProgress: Boolean) {
        Log.i(
            "HiResCaptureLog",
            "CameraAssistanceServiceImpl.setProcessingInProgress($inProgress): cameraBusy should change to $inProgress"
        )
        changeProcessingStatus(inProgress)
    }

    override fun setPreviewProcessingResult(result: NativeProcessingResult) {
        _previewProcessingResult.e(result)
    }

    override fun setSelectedComponent(selection: Component) {
        _selectedComponent.e(selection)
    }

    @Synchronized
    private fun removeRequester(requester: String) {
        _lockRequesters.remove(requester)
    }

    /**
     * The busy check and the set to true run under the object lock, so two concurrent takePhoto
     * calls cannot both pass.
     */
    @Synchronized
    override fun takePhoto() {
        if (cameraBusy.g1() == true) {
            Logger.logError(8, "Shutter release ignored. Camera busy.")
            return
        }
        Log.i(
            "HiResCaptureLog", "takePhoto(): cameraBusy should change to true"
        )
        changeProcessingStatus(true)
        takePhoto.e(true)
    }

    /**
     * The block lifts only when the last requester leaves. Removing an identity that never locked
     * is a no-op on the set.
     */
    @Synchronized
    override fun unlockCameraCapture(requesterIndentity: String) {
        removeRequester(requesterIndentity)
        if (!cameraIsLocked()) {
            cameraExplictlyBlocked.e(false)
        }
    }

    private fun expandComponents() {
        expandComponentSubject.e(Any())
    }

    /**
     * One Mat and bitmap are built and shared by recognition and the processing result. The
     * factory is null for components with no recognition model.
     */
    private fun createRecognitionAndProcessingResult(
        component: Component,
        cameraCaptureFeed: CameraCaptureFeed,
        combinedSensorData: CombinedSensorData?
    ): p_2<RecognitionResultFactory?, HiResProcessingResult> {
        val hiResImageProcessor = postProcessorManager.getPostProcessor(component)

        val hiResProcessingMat: Mat = hiResImageProcessor.generateAndRotateMat(cameraCaptureFeed)
        val hiResProcessingBitmap = hiResImageProcessor.generateBitmap(hiResProcessingMat)

        val recognitionResultFactory = imageRecognitionService
            .process(
                component = component,
                imageBitmap = hiResProcessingBitmap
            )

        val hiResProcessingResult = HiResProcessingResult(
            hiResProcessingMat = hiResProcessingMat,
            hiResProcessingBitmap = hiResProcessingBitmap,
            cameraCaptureFeed = cameraCaptureFeed,
            combinedSensorData = combinedSensorData
        )

        return p_2(recognitionResultFactory, hiResProcessingResult)
    }
}
