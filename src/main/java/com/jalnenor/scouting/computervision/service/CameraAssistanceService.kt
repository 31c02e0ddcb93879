package com.jalnenor.scouting.computervision.service

import com.jalnenor.scouting.computervision.imageprocessing.hires.CameraCaptureFeed
import com.jalnenor.scouting.computervision.imageprocessing.hires.HiResProcessingResult
import com.jalnenor.scouting.computervision.imageprocessing.hires.HiResProcessingResultWithComponent
import com.jalnenor.scouting.computervision.model.ImageWithRecognitionResult
import com.jalnenor.scouting.computervision.model.PhotoQuality
import com.jalnenor.scouting.computervision.nativeprocessor.NativeProcessingResult
import com.jalnenor.scouting.computervision.viewmodel.RecognitionViewModel
import com.jalnenor.scoutingapp.core.model.Component
import app.sensors.CombinedSensorData
import uu.i_2
import uu.r_2
import app.support.ComponentMatcher

interface CameraAssistanceService {

    val takePhotoEvent: r_2<Boolean>

    fun takePhoto()

    fun changeCropPerComponent(): r_2<CameraAssistanceComponent>

    val component: r_2<CameraAssistanceComponent>

    fun setComponent(selection: Component, useExistingConfiguration: Boolean): Boolean

    fun cameraReady(): r_2<Boolean>

    val photoStream: r_2<HiResProcessingResultWithComponent>

    val imageRecognitionResult: r_2<ImageWithRecognitionResult>

    val cameraError: r_2<CameraError>

    val cameraBusy: r_2<Boolean>

    /**
     * Locking and unlocking are separate calls that each carry a reason string, so every lock
     * needs its own unlock call.
     */
    fun lockCameraCapture(reason: String)

    fun unlockCameraCapture(reason: String)

    fun photoTaken(feed: CameraCaptureFeed, combinedSensorData: CombinedSensorData)

    fun setProcessingInProgress(processingInProgress: Boolean)

    fun photoCaptureFailed()

    /**
     * This overload carries a specific CameraError. The one above reports a failure without
     * detail.
     */
    fun photoCaptureFailed(error: CameraError)

    val imageQuality: r_2<PhotoQuality>

    fun setPhotoQuality(photoQuality: PhotoQuality)

    fun setSelectedComponent(component: Component)

    val selectedComponent: r_2<Component>

    val endTripPossible: r_2<Boolean>

    val tripFinishedEvent: r_2<Any>

    val expandComponentsRequestEvent: r_2<Any>

    /**
     * This is the only member typed i_2 rather than r_2. It is fed through
     * setPreviewProcessingResult.
     */
    val previewProcessingResult: i_2<NativeProcessingResult>

    fun setPreviewProcessingResult(nativeProcessingResult: NativeProcessingResult)

    fun publishEndTripPossible(endTripPossible: Boolean)

    fun registerRecognitionViewModel(recognitionViewModel: RecognitionViewModel)

    fun processPhoto(component: Component, hiResProcessingResult: HiResProcessingResult)

    /**
     * Validators are added and removed as individual ComponentMatcher instances.
     */
    fun addChangeComponentValidator(changeComponentValidator: ComponentMatcher)
    fun removeChangeComponentValidator(changeComponentValidator: ComponentMatcher)

    fun pushChangeCropPerComponent(componentChangedEvent: CameraAssistanceComponent)
    val recognitionViewModel: r_2<RecognitionViewModel>
    fun resetRecognitionViewModel()
    /**
     * reset takes a whole CameraAssistanceComponent, so the component, the configuration flag and
     * any attached photo arrive together.
     */
    fun reset(cameraAssistanceComponent: CameraAssistanceComponent)

    fun clearPhoto()
    fun finishTrip()
}
