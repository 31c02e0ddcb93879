/*
 * Turns a touch on the preview into an autofocus region on the camera sensor, runs a one-shot auto
 * focus there, and publishes focus events while it watches the result. A touch enters through
 * onFocusPointChanged and is rotated by sensor orientation. It is then scaled from the preview
 * surface to the preview output and into the sensor's active array, and becomes a
 * MeteringRectangle. The repeating preview is stopped and an AF cancel capture and an AF start
 * capture are sent; the shared captureCallback then checks AF state on results until focus locks
 * or fails, when the preview repeats again without a listener. Session changes happen while
 * openCloseSemaphore is held, and focusTriggerActive together with the request tags decides which
 * results are acted on.
 */
package app.camera.focus

import android.annotation.SuppressLint
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCaptureSession.CaptureCallback
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraCharacteristics.CONTROL_MAX_REGIONS_AF
import android.hardware.camera2.CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE
import android.hardware.camera2.CameraMetadata.CONTROL_AF_MODE_AUTO
import android.hardware.camera2.CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE
import android.hardware.camera2.CameraMetadata.CONTROL_AF_MODE_OFF
import android.hardware.camera2.CameraMetadata.CONTROL_AF_TRIGGER_CANCEL
import android.hardware.camera2.CameraMetadata.CONTROL_AF_TRIGGER_START
import android.hardware.camera2.CameraMetadata.CONTROL_MODE_AUTO
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureRequest.CONTROL_AF_MODE
import android.hardware.camera2.CaptureRequest.CONTROL_AF_REGIONS
import android.hardware.camera2.CaptureRequest.CONTROL_AF_TRIGGER
import android.hardware.camera2.CaptureRequest.CONTROL_MODE
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.params.MeteringRectangle
import android.util.Size
import app.camera.CameraOutputProperties
import app.camera.CameraStateHolder
import app.camera3.CameraThreads
import app.core.resources.withAllNonNull2
import app.support.Logger
import com.jalnenor.scoutingapp.camera.model.AreaFocusDeactivated
import com.jalnenor.scoutingapp.camera.model.AreaFocusingCompleted
import com.jalnenor.scoutingapp.camera.model.AreaFocusingStarted
import com.jalnenor.scoutingapp.camera.model.CameraAreaFocusEvent
import component.util.scale
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import io.reactivex.subjects.PublishSubject
import io.reactivex.disposables.Disposable

/**
 * Focus events reach subscribers through this subject: started, completed with success or failure,
 * and deactivated.
 */
private typealias AreaFocusTypePublisher = PublishSubject<CameraAreaFocusEvent>

/** Hands a focus event on to the subscribers of the publisher. */
private fun AreaFocusTypePublisher.emit(event: CameraAreaFocusEvent) = onNext(event)

/**
 * Triggers area focus at a touched point and restores continuous auto focus afterwards.
 */
class AreaFocusManager(
    private val cameraPropertiesHolder: CameraStateHolder,
    private val concurrentTasksHandler: CameraThreads,
    private val areaFocusEventsPublisher: AreaFocusTypePublisher
) : FocusPointCallback {

    // True from the AF start request until a locked AF state or a capture failure; while it is
    // false, handleCaptureCompleted ignores completed results.
    private var focusTriggerActive: Boolean = false

    private var pendingJob: Disposable? = null

    // Only publishes the deactivated event and leaves the camera request as it is, unlike
    // onFocusPointReset.
    fun deactivateAreaFocus() {
        areaFocusEventsPublisher.emit(AreaFocusDeactivated)
    }

    override fun onFocusPointChanged(pointCoordinates: FocusPointCoordinates) {
        pendingJob?.dispose()

        // acquired records whether acquire returned, so the finally block releases only a permit
        // that was really taken; an interrupt during acquire must not release one.
        var acquired = false
        try {
            cameraPropertiesHolder.openCloseSemaphore.acquire()
            acquired = true
            // Nothing is sent unless the holder's pendingCapture flag is set.
            if (cameraPropertiesHolder.pendingCapture.get()) {
                withAllNonNull2(
                    cameraPropertiesHolder.captureSession,
                    createFocusRegion(pointCoordinates)
                ) { session, focusArea ->
                    session.stopRepeating()
                    // Repeating is stopped first, and a capture that cancels the trigger with AF
                    // off is queued before the start request so the start begins a fresh scan;
                    // both captures share one builder and one callback.
                    clearAutoFocusTrigger(cameraPropertiesHolder.previewRequestBuilder, session)
                    triggerAreaFocus(
                        cameraPropertiesHolder.previewRequestBuilder,
                        session,
                        focusArea,
                        pointCoordinates
                    )
                }
            }
        } catch (e: InterruptedException) {
            Logger.tree.tag("AreaFocusManager")
                .error("AreaFocusManager.focusAtPoint failed with InterruptedException: ${e.message}")
        } finally {
            if (acquired) cameraPropertiesHolder.openCloseSemaphore.release()
        }
    }

    override fun onFocusPointReset() {
        resetContinuousAutoFocus()
    }

    // Switches the shared builder back to continuous-picture AF with a zero-weight region and
    // restarts repeating with no callback, so AF results are no longer checked.
    private fun resetContinuousAutoFocus() {
        Logger.tree.tag("AreaFocusManager").info("Resetting Continuous Auto Focus")
        areaFocusEventsPublisher.emit(AreaFocusDeactivated)
        restartRepeatingRequest(null, AutoFocusResetConfigurator::configure)
    }

    // Shifts an area by half the size difference between camera preview and preview output,
    // centering the output in the larger frame; e.g. preview 1920x1440 and output 1920x1080 move y
    // by 180.
    private fun offsetToCenter(
        touchArea: TouchArea,
        cameraPreviewSize: Size,
        previewOutputSize: Size
    ) = touchArea.offset(
        (cameraPreviewSize.width - previewOutputSize.width).toFloat() / 2,
        (cameraPreviewSize.height - previewOutputSize.height).toFloat() / 2
    )

    // Scales by the larger ratio, as for a surface cropped to fill the output, then removes half
    // the overflow per axis. E.g. surface 2000x1000, output 1920x1080: factor max(0.96,
    // 1.08)=1.08, scaled surface 2160x1080, x shift -120; a touch at (1000,500) becomes (960,540),
    // while (100,500) becomes (-12,540) and is rejected. Only the center is checked, so the area's
    // edges may extend past the output.
    private fun mapToPreviewOutput(
        touchArea: TouchArea,
        previewOutputSize: Size,
        previewSurfaceSize: Size
    ): TouchArea? {
        val factor = max(
            previewOutputSize.width.toFloat() / previewSurfaceSize.width,
            previewOutputSize.height.toFloat() / previewSurfaceSize.height
        )
        val scaleArea = touchArea.scale(factor)
        val previewSurfaceSizeScaled =
            previewSurfaceSize.scale(factor)
        val point = scaleArea.offset(
            -(previewSurfaceSizeScaled.width - previewOutputSize.width).toFloat() / 2,
            -(previewSurfaceSizeScaled.height - previewOutputSize.height).toFloat() / 2
        )
        if (point.x < 0 || point.x > previewOutputSize.width
            || point.y < 0 || point.y > previewOutputSize.height
        ) return null // touchPoint is not within cameraOutputSize
        return point
    }

    // Fits the preview inside the sensor with the smaller ratio and centers it. E.g. preview
    // 1920x1080, sensor 4000x3000: factor min(2.083, 2.778)=2.083, scaled preview 4000x2250, y
    // offset 375; (960,540) maps to (2000,1500), the sensor center.
    private fun mapToSensorArea(
        touchArea: TouchArea,
        cameraPreviewSize: Size,
        sensorSize: Size
    ): TouchArea {
        val factor = min(
            sensorSize.width.toFloat() / cameraPreviewSize.width,
            sensorSize.height.toFloat() / cameraPreviewSize.height
        )
        val cameraPreviewSizeScaled = cameraPreviewSize.scale(factor)
        val scaleArea = touchArea.scale(factor)
        return scaleArea.offset(
            (sensorSize.width - cameraPreviewSizeScaled.width).toFloat() / 2,
            (sensorSize.height - cameraPreviewSizeScaled.height).toFloat() / 2
        )
    }

    // Swaps sides so width is at least height; e.g. 1080x2340 becomes 2340x1080, the landscape
    // frame the rotated factors refer to.
    private fun landscapeSize(previewSurfaceSize: Size) = if ( // check if previewSurfaceSize needs to be rotated
        previewSurfaceSize.height > previewSurfaceSize.width
    ) {
        Size(previewSurfaceSize.height, previewSurfaceSize.width)
    } else previewSurfaceSize

    @SuppressLint("CheckResult")
    private fun toSensorRect(
        coordinates: MappedCoordinates,
        @Suppress("FunctionParameterNaming") previewSurfaceSize: Size,
        previewOutputSize: Size,
        cameraPreviewSize: Size,
        sensorSize: Size
    ): Rect? {
        val previewSurfaceSizeLandscape: Size = landscapeSize(previewSurfaceSize)
        // Factors are fractions of the surface, so 0.5 on a 2340-wide landscape surface gives x
        // 1170; the touch area size is scaled the same way.
        val absX = coordinates.mappedFactorX * previewSurfaceSizeLandscape.width
        val absY = coordinates.mappedFactorY * previewSurfaceSizeLandscape.height
        val absTouchAreaWidth = coordinates.mappedTouchAreaX * previewSurfaceSizeLandscape.width
        val absTouchAreaHeight = coordinates.mappedTouchAreaY * previewSurfaceSizeLandscape.height
        val touchPoint = TouchArea(absX, absY, absTouchAreaWidth, absTouchAreaHeight)
        // Surface to output (null when outside), output to camera preview frame, preview to sensor
        // pixels, then to an integer Rect.
        return mapToPreviewOutput(touchPoint, previewOutputSize, previewSurfaceSizeLandscape)
            ?.let { previewSurfaceArea ->
                val cameraPreviewSurfaceArea =
                    offsetToCenter(previewSurfaceArea, cameraPreviewSize, previewOutputSize)
                val sensorArea =
                    mapToSensorArea(cameraPreviewSurfaceArea, cameraPreviewSize, sensorSize)
                // Rect.intersect trims the rect to the sensor bounds in place when they overlap;
                // its boolean result is not used.
                sensorArea.toRect()
                    .apply { intersect(Rect(0, 0, sensorSize.width, sensorSize.height)) }
            }
    }

    // Writes region, AUTO control mode, AUTO AF mode and the START trigger into the shared
    // builder, tags the request so callbacks can recognize it, stores the touch point, announces
    // the start and sends one capture.
    private fun triggerAreaFocus(
        previewRequestBuilder: CaptureRequest.Builder,
        session: CameraCaptureSession,
        focusArea: MeteringRectangle,
        pointCoordinates: FocusPointCoordinates
    ) {
        previewRequestBuilder.apply {
            set(CONTROL_AF_REGIONS, arrayOf(focusArea))
            set(CONTROL_MODE, CONTROL_MODE_AUTO)
            set(CONTROL_AF_MODE, CONTROL_AF_MODE_AUTO)
            set(CONTROL_AF_TRIGGER, CONTROL_AF_TRIGGER_START)
            setTag(TRIGGER_AREA_FOCUS_REQUEST_TAG)
        }

        // Set before the capture is sent so that the first result of this request is already
        // handled.
        focusTriggerActive = true
        focusPoint = FocusAbsoluteCoordinates(
            pointCoordinates.absoluteX,
            pointCoordinates.absoluteY
        )

        Logger.tree.tag("AreaFocusManager")
            .info("Starting request $TRIGGER_AREA_FOCUS_REQUEST_TAG")

        areaFocusEventsPublisher.emit(
            AreaFocusingStarted(
                focusPoint.absoluteX,
                focusPoint.absoluteY
            )
        )

        // A single capture, not a repeating one, so the START trigger reaches the device once;
        // results arrive on cameraCallbacksHandler through captureCallback.
        session.capture(
            previewRequestBuilder.build(),
            captureCallback,
            concurrentTasksHandler.cameraCallbacksHandler
        )
    }

    // Resumes repeating frames with the trigger cleared and keeps the given callback, so AF state
    // is checked on each preview frame while the scan runs.
    private fun restartPreview(previewCallback: CaptureCallback?) {
        restartRepeatingRequest(previewCallback, ResumePreviewConfigurator::configure)
    }

    // Shared path for every repeating restart: optionally edits the shared builder, stops the
    // current repeat and starts a new one with the given callback, or with none when it is null.
    // Runs under openCloseSemaphore and only when pendingCapture is set; interrupted waits and
    // illegal-argument or illegal-state errors are logged rather than thrown.
    private fun restartRepeatingRequest(
        previewCallback: CaptureCallback?,
        onPreviewRequestBuilder: ((CaptureRequest.Builder) -> Unit)?
    ) {
        var acquired = false
        try {
            cameraPropertiesHolder.openCloseSemaphore.acquire()
            acquired = true

            if (cameraPropertiesHolder.pendingCapture.get()) {
                withAllNonNull2(
                    cameraPropertiesHolder.previewRequestBuilder,
                    cameraPropertiesHolder.captureSession
                ) { previewRequestBuilder, session ->
                    onPreviewRequestBuilder?.invoke(previewRequestBuilder)
                    session.stopRepeating()
                    session.setRepeatingRequest(
                        previewRequestBuilder.build(),
                        previewCallback,
                        concurrentTasksHandler.cameraCallbacksHandler
                    )
                }
            }

        } catch (e: InterruptedException) {
            Logger.tree.error("AreaFocusManager.restartRepeatingRequest failed with InterruptedException: ${e.message}")
        } catch (e: IllegalArgumentException) {
            Logger.tree.error("AreaFocusManager.restartRepeatingRequest failed with IllegalArgumentException: ${e.message}")
        } catch (e: IllegalStateException) {
            Logger.tree.error("AreaFocusManager.restartRepeatingRequest failed with IllegalStateException: ${e.message}")
        } finally {
            if (acquired) cameraPropertiesHolder.openCloseSemaphore.release()
        }
    }

    // Null when no output properties are held or the device reports no AF regions; a missing
    // CONTROL_MAX_REGIONS_AF counts as 0.
    private fun createFocusRegion(focusPointCoordinates: FocusPointCoordinates): MeteringRectangle? =
        cameraPropertiesHolder.cameraOutputProperties?.let { cameraOutputProperties ->
            if ((cameraOutputProperties.cameraCharacteristics.get(CONTROL_MAX_REGIONS_AF) ?: 0) > 0) {
                createMeteringRectangle(cameraOutputProperties, focusPointCoordinates)
            } else null
        }

    // Null when the sensor orientation is neither 90 nor 270 or when the touch falls outside the
    // preview output; otherwise the sensor Rect becomes a region with METERING_WEIGHT_MAX.
    private fun createMeteringRectangle(
        cameraOutputProperties: CameraOutputProperties,
        focusPointCoordinates: FocusPointCoordinates
    ): MeteringRectangle? =
        mapCoordinatesForOrientation(
            cameraOutputProperties.sensorOrientation,
            focusPointCoordinates
        )?.let { mappedCoordinates ->
            toSensorRect(
                mappedCoordinates,
                cameraOutputProperties.previewSurfaceSize,
                cameraOutputProperties.previewOutputSize,
                cameraOutputProperties.previewSize,
                activeArraySize(cameraOutputProperties.cameraCharacteristics)
            )?.let { rect ->
                MeteringRectangle(
                    rect.left,
                    rect.top,
                    rect.width(),
                    rect.height(),
                    METERING_WEIGHT_MAX
                )
            }
        }

    // Only the width and height of the active array are kept; a missing value gives 0x0.
    private fun activeArraySize(cameraCharacteristics: CameraCharacteristics) =
        run {
            val activeArraySize = cameraCharacteristics[SENSOR_INFO_ACTIVE_ARRAY_SIZE]
            val width = activeArraySize?.width() ?: 0
            val height = activeArraySize?.height() ?: 0
            Size(width, height)
        }

    // One callback serves the cancel, trigger and resumed-preview requests; the handlers tell them
    // apart by request tag and focusTriggerActive.
    private val captureCallback = object : CaptureCallback() {
        override fun onCaptureCompleted(
            session: CameraCaptureSession,
            request: CaptureRequest,
            result: TotalCaptureResult
        ) {
            super.onCaptureCompleted(session, request, result)
            handleCaptureCompleted(request, result, this)
        }

        override fun onCaptureFailed(
            session: CameraCaptureSession,
            request: CaptureRequest,
            failure: CaptureFailure
        ) {
            super.onCaptureFailed(session, request, failure)
            handleCaptureFailed(failure)
        }
    }

    // Every result is checked for AF state while a focus runs, and the trigger request's own
    // result also restarts the preview with this same callback so that later frames keep being
    // checked.
    private fun handleCaptureCompleted(
        request: CaptureRequest,
        result: TotalCaptureResult,
        previewCaptureCallback: CaptureCallback
    ) {
        if (focusTriggerActive) {
            handleAfState(result)

            when (request.tag) {
                TRIGGER_AREA_FOCUS_REQUEST_TAG -> {

                    Logger.tree.tag("AreaFocusManager")
                        .info("Request $TRIGGER_AREA_FOCUS_REQUEST_TAG completed")

                    Logger.tree.tag("AreaFocusManager")
                        .info("Restarting a repeating request so that preview is available")

                    // this request restarts preview (repeating request)
                    restartPreview(previewCaptureCallback)
                }
            }
        }
    }

    // Any failure ends tracking, but only a failed trigger request reports an unsuccessful focus
    // and resumes the preview with the trigger cleared and no callback.
    private fun handleCaptureFailed(failure: CaptureFailure) {
        Logger.tree.tag("AreaFocusManager").error("Manual AF failure: $failure")
        focusTriggerActive = false
        if (failure.request.tag == TRIGGER_AREA_FOCUS_REQUEST_TAG) {
            areaFocusEventsPublisher.emit(
                AreaFocusingCompleted(
                    false,
                    focusPoint.absoluteX,
                    focusPoint.absoluteY
                )
            )
            restartPreview(null)
        }
    }

    // Tagged so its result does not match the trigger tag; while a focus is active, its result is
    // still read by handleAfState.
    private fun clearAutoFocusTrigger(
        previewRequestBuilder: CaptureRequest.Builder,
        session: CameraCaptureSession
    ) {
        previewRequestBuilder.apply {
            set(CONTROL_AF_TRIGGER, CONTROL_AF_TRIGGER_CANCEL)
            set(CONTROL_AF_MODE, CONTROL_AF_MODE_OFF)
            setTag(CLEAR_FOCUS_REQUEST_TAG)
        }

        session.capture(
            previewRequestBuilder.build(),
            captureCallback,
            concurrentTasksHandler.cameraCallbacksHandler
        )
    }

    // For NOT_FOCUSED_LOCKED: clears the flag, reports failure at the stored point and resumes
    // repeating with the builder unchanged and no callback, which ends further AF checks.
    private fun onFocusFailed() {
        focusTriggerActive = false
        Logger.tree.tag("AreaFocusManager").info("CONTROL_AF_STATE_NOT_FOCUSED_LOCKED")
        Logger.tree.tag("AreaFocusManager")
            .info("Focus Failed: restarting the repeating request without a listener")
        areaFocusEventsPublisher.emit(
            AreaFocusingCompleted(
                false,
                focusPoint.absoluteX,
                focusPoint.absoluteY
            )
        )
        // resume preview without a listener
        restartRepeatingRequest(null, null)
    }

    // Reports success for FOCUSED_LOCKED; AUTO AF mode and the touch region stay in the builder,
    // so focus stays on the touched area until a reset.
    private fun onFocusSucceeded() {
        focusTriggerActive = false
        Logger.tree.tag("AreaFocusManager").info("CONTROL_AF_STATE_FOCUSED_LOCKED")
        Logger.tree.tag("AreaFocusManager")
            .info("Focus succeeded: Restarting the repeating request  without a listener")
        areaFocusEventsPublisher.emit(
            AreaFocusingCompleted(
                true,
                focusPoint.absoluteX,
                focusPoint.absoluteY
            )
        )
        // resume preview without a listener
        restartRepeatingRequest(null, null)
    }

    // Keeps the flag set while the lens is still scanning, so the next result is checked again.
    private fun onScanActive() {
        Logger.tree.tag("AreaFocusManager").info("CONTROL_AF_STATE_ACTIVE_SCAN")
        focusTriggerActive = true
    }

    // A null or any other state is only logged and changes nothing; only the two locked states end
    // the focus.
    private fun handleAfState(result: TotalCaptureResult) {
        val afState: Int? = result[CaptureResult.CONTROL_AF_STATE]
        if (afState != null && afState == CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN) {
            onScanActive()
        } else if (afState != null && afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED) {
            onFocusSucceeded()
        } else if (afState != null && afState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED) {
            onFocusFailed()
        } else {
            Logger.tree.tag("AreaFocusManager").info("CONTROL_AF_STATE: $afState")
        }
    }

    // Rotates screen fractions into sensor orientation. E.g. at 90 with factorX 0.25 and factorY
    // 0.6, the result is x 0.6, y 0.75; the touch area fractions swap axes in both handled cases.
    private fun mapCoordinatesForOrientation(
        sensorOrientationDegree: Int,
        focusPointCoordinates: FocusPointCoordinates
    ): MappedCoordinates? =
        when (sensorOrientationDegree) {
            90 ->
                MappedCoordinates(
                    focusPointCoordinates.factorY,
                    1 - focusPointCoordinates.factorX,
                    focusPointCoordinates.touchAreaFactorY,
                    focusPointCoordinates.touchAreaFactorX
                )
            270 ->
                MappedCoordinates(
                    1 - focusPointCoordinates.factorY,
                    focusPointCoordinates.factorX,
                    focusPointCoordinates.touchAreaFactorY,
                    focusPointCoordinates.touchAreaFactorX
                )
            else -> null
        }

    // Touch position and touch area as fractions of the landscape surface after rotation.
    private data class MappedCoordinates(
        val mappedFactorX: Float,
        val mappedFactorY: Float,
        val mappedTouchAreaX: Float,
        val mappedTouchAreaY: Float
    )

    // A 1x1 region of weight 0 replaces the touch region; in camera2 weight 0 means the region is
    // disregarded, leaving continuous AF to choose.
    private object AutoFocusResetConfigurator {
        fun configure(request: CaptureRequest.Builder) {
            request.set(CONTROL_AF_MODE, CONTROL_AF_MODE_CONTINUOUS_PICTURE)
            request.set(CONTROL_AF_REGIONS, arrayOf(MeteringRectangle(0, 0, 1, 1, 0)))
            request.setTag(AUTO_FOCUS_PREVIEW_RESUMED_TAG)
        }
    }

    // Clearing the trigger keeps the repeating preview from sending START with every frame, which
    // would restart the scan each time.
    private object ResumePreviewConfigurator {
        fun configure(request: CaptureRequest.Builder) {
            request.set(CONTROL_AF_TRIGGER, null)
            request.setTag(AREA_FOCUS_IN_PROGRESS_PREVIEW_RESUMED_TAG)
        }
    }

    private data class FocusAbsoluteCoordinates(val absoluteX: Float, val absoluteY: Float)

    // Center point plus size in float pixels; offset moves only the center, while scale multiplies
    // position and size alike.
    private data class TouchArea(val x: Float, val y: Float, val width: Float, val height: Float) {
        fun offset(horizontalOffset: Float, verticalOffset: Float) = copy(
            x = x + horizontalOffset,
            y = y + verticalOffset
        )

        fun scale(factor: Float) = copy(
            x = x * factor,
            y = y * factor,
            width = width * factor,
            height = height * factor
        )

        /**
         * Edges round inward, with ceil for left and top and floor for right and bottom, so the
         * Rect stays within the float area; e.g. x 100.4 with width 10 gives left 96 and right
         * 105.
         */
        fun toRect() = Rect(
            ceil(x - width / 2).toInt(),
            ceil(y - height / 2).toInt(),
            floor(x + width / 2).toInt(),
            floor(y + height / 2).toInt()
        )
    }

    // Callbacks tell requests apart by comparing request.tag with these tags.
    private companion object {
        private const val TRIGGER_AREA_FOCUS_REQUEST_TAG = "TRIGGER_AREA_FOCUS_REQUEST_TAG"
        private const val AUTO_FOCUS_PREVIEW_RESUMED_TAG = "AUTO_FOCUS_PREVIEW_RESUMED_TAG"
        private const val AREA_FOCUS_IN_PROGRESS_PREVIEW_RESUMED_TAG =
            "AREA_FOCUS_IN_PROGRESS_PREVIEW_RESUMED_TAG"
        private const val METERING_WEIGHT_MAX = 999
        private const val CLEAR_FOCUS_REQUEST_TAG = "CLEAR_FOCUS_REQUEST_TAG"
    }

    // Touch point of the current focus, set in triggerAreaFocus and reported in the completion
    // events; it starts at 0,0.
    private var focusPoint = FocusAbsoluteCoordinates(0f, 0f)
}
