/*
 * Declares the contract between the camera screen and the code that drives it. Calls such as
 * setComponent, takePhoto, photoTaken and setPreviewProcessingResult push inputs in. RxJava
 * streams publish the results back out: component changes, captured photos, recognition results,
 * errors, photo quality and trip events. The interface holds no state itself, so when and how
 * often each stream emits is decided by the implementation.
 */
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
import io.reactivex.Flowable
import io.reactivex.Observable
import app.support.ComponentMatcher

interface CameraAssistanceService {

    val takePhotoEvent: Observable<Boolean>

    fun takePhoto()

    fun changeCropPerComponent(): Observable<CameraAssistanceComponent>

    val component: Observable<CameraAssistanceComponent>

    /**
     * Returns a Boolean, so an implementation can report whether the selection was applied as well
     * as emitting it on component.
     */
    fun setComponent(selection: Component, useExistingConfiguration: Boolean): Boolean

    fun cameraReady(): Observable<Boolean>

    val photoStream: Observable<HiResProcessingResultWithComponent>

    val imageRecognitionResult: Observable<ImageWithRecognitionResult>

    val cameraError: Observable<CameraError>

    val cameraBusy: Observable<Boolean>

    /**
     * Lock and unlock are declared as a pair keyed by a reason string; this interface does not say
     * how locks taken with different reasons combine.
     */
    fun lockCameraCapture(reason: String)

    fun unlockCameraCapture(reason: String)

    /**
     * combinedSensorData is nullable, so implementations must accept a photo that arrives with no
     * sensor reading.
     */
    fun photoTaken(feed: CameraCaptureFeed, combinedSensorData: CombinedSensorData?)

    fun setProcessingInProgress(processingInProgress: Boolean)

    fun photoCaptureFailed()

    /**
     * Overload of the no-argument photoCaptureFailed that also passes a specific CameraError, the
     * same type that cameraError publishes.
     */
    fun photoCaptureFailed(error: CameraError)

    val imageQuality: Observable<PhotoQuality>

    fun setPhotoQuality(photoQuality: PhotoQuality)

    fun setSelectedComponent(component: Component)

    val selectedComponent: Observable<Component>

    val endTripPossible: Observable<Boolean>

    val tripFinishedEvent: Observable<Any>

    val expandComponentsRequestEvent: Observable<Any>

    /**
     * This is the only member typed Flowable rather than Observable. It is fed through
     * setPreviewProcessingResult.
     */
    val previewProcessingResult: Flowable<NativeProcessingResult>

    fun setPreviewProcessingResult(nativeProcessingResult: NativeProcessingResult)

    fun publishEndTripPossible(endTripPossible: Boolean)

    fun registerRecognitionViewModel(recognitionViewModel: RecognitionViewModel)

    fun processPhoto(component: Component, hiResProcessingResult: HiResProcessingResult)

    /**
     * Removal takes a ComponentMatcher again, so a caller must keep the reference it added in
     * order to remove it later.
     */
    fun addChangeComponentValidator(changeComponentValidator: ComponentMatcher)
    fun removeChangeComponentValidator(changeComponentValidator: ComponentMatcher)

    fun pushChangeCropPerComponent(componentChangedEvent: CameraAssistanceComponent)
    val recognitionViewModel: Observable<RecognitionViewModel>
    fun resetRecognitionViewModel()
    /**
     * Unlike resetRecognitionViewModel, reset takes the CameraAssistanceComponent state to return
     * to.
     */
    fun reset(cameraAssistanceComponent: CameraAssistanceComponent)

    fun clearPhoto()
    fun finishTrip()
}
