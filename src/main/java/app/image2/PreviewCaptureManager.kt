/*
 * Starts the live camera preview and feeds its frames to the renderer. startPreviewCapture2 builds
 * a preview request with flash off, auto exposure, continuous-picture autofocus and, on legacy
 * hardware, a chosen frame-rate range. It swaps that request in as the session's repeating request
 * and stores the builder and session in the shared CameraStateHolder, where the high-resolution
 * capture path reads the session.
 */
package app.image2

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.util.Range
import android.view.Surface
import app.camera.CameraStateHolder
import app.camera.preview.PreviewRenderer
import app.camera3.CameraThreads
import app.support.Logger

class PreviewCaptureManager(
    private val cameraPropertiesHolder: CameraStateHolder,
    private val concurrentTasksHandler: CameraThreads,
    private val previewRenderer: PreviewRenderer
) {

    init {
        cameraPropertiesHolder.onPreviewImageAvailable = ::onPreviewImageReceived
    }

    /**
     * stopRepeating runs first so any earlier preview stream ends before the new one starts. The
     * session is stored only after setRepeatingRequest accepts the request. On any of the three
     * caught failures the error is only logged, and the holder keeps its previous session.
     */
    fun startPreviewCapture2(cameraDevice: CameraDevice, previewSurface: Surface, cameraCaptureSession: CameraCaptureSession) {
        try {
            val previewRequest: CaptureRequest =
                buildPreviewRequest(cameraDevice, previewSurface)

            cameraCaptureSession.stopRepeating()

            cameraCaptureSession.setRepeatingRequest(
                previewRequest,
                null,
                concurrentTasksHandler.cameraCallbacksHandler
            )
            cameraPropertiesHolder.captureSession = cameraCaptureSession

            Logger.tag("PreviewCaptureManager")
                .log("CameraCaptureSession.StateCallback -> startPreviewCapture(): startRepeating called, process succeeded")
        } catch (e: CameraAccessException) {
            Logger.tag("PreviewCaptureManager")
                .log("CameraCaptureSession.StateCallback -> startPreviewCapture() failed (CameraAccessException): ${e.message}")
        } catch (e: IllegalArgumentException) {
            Logger.tag("PreviewCaptureManager")
                .log("CameraCaptureSession.StateCallback -> startPreviewCapture() failed (IllegalArgumentException): ${e.message}")
        } catch (e: IllegalStateException) {
            Logger.tag("PreviewCaptureManager")
                .log("CameraCaptureSession.StateCallback -> startPreviewCapture() failed (IllegalStateException): ${e.message}")
        }
    }

    private fun createPreviewRequestBuilder(cameraDevice: CameraDevice, previewSurface: Surface): CaptureRequest.Builder {
        val builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)

        builder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_OFF)
        builder.set(
            CaptureRequest.CONTROL_AE_MODE,
            CaptureRequest.CONTROL_AE_MODE_ON
        ) // auto exposure


        applyFpsRange(builder)

        builder.addTarget(previewSurface)

        return builder
    }

    private fun applyContinuousAutoFocus(builder: CaptureRequest.Builder) {
        builder.set(
            CaptureRequest.CONTROL_AF_MODE,
            CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE
        )
    }

    /**
     * Only LEGACY devices get an explicit target FPS range. On other levels, with no
     * characteristics, or when no range survives filtering, the template's default stays.
     */
    private fun applyFpsRange(builder: CaptureRequest.Builder) {
        cameraPropertiesHolder.cameraOutputProperties
            ?.cameraCharacteristics
            ?.let { characteristics ->
                val hwLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)

                if (hwLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
                    val fpsRangeList = listFpsRanges(characteristics)
                    val fpsRangeSelected = chooseWidestFpsRange(fpsRangeList)

                    fpsRangeSelected?.let {
                        builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, it)
                    }
                }
            }
    }

    /**
     * Keeps ranges that reach into the band between 10 and 20 fps: lower bound below 20 and upper
     * bound above 10. [15,15] and [7,30] pass; [24,30] and [5,10] do not. The !! throws if the key
     * is absent.
     */
    private fun listFpsRanges(chars: CameraCharacteristics): List<Range<Int>> =
        chars.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES)!!
            .filter { it.lower < 20 && it.upper > 10 }

    /**
     * Picks the range with the largest upper minus lower span, breaking ties by the smaller lower
     * bound. Because maxDiff starts at -1, the first range is always taken at first. For [15,15],
     * [7,30], [10,30], the spans are 0, 23 and 20, so [7,30] wins. For [10,25] followed by [5,20],
     * both span 15 and [5,20] replaces the first. An empty list returns null.
     */
    private fun chooseWidestFpsRange(rangesWithLowerBoundBelow20Fps: List<Range<Int>>): Range<Int>? {
        var maxDiff = -1
        var selectedRange: Range<Int>? = null

        for (range in rangesWithLowerBoundBelow20Fps) {
            val diff = range.upper - range.lower

            if (diff > maxDiff) {
                maxDiff = diff
                selectedRange = range
                // If selectedRange is null, below lower value is Int.MAX_VALUE => lower will be lower -> selected
            } else if ((diff == maxDiff) && (range.lower < (selectedRange?.lower ?: Int.MAX_VALUE))) {
                selectedRange = range
            }
        }

        return selectedRange
    }

    /**
     * The builder, with autofocus already set, is also kept in the holder; only the built request
     * is used here.
     */
    private fun buildPreviewRequest(cameraDevice: CameraDevice, previewSurface: Surface): CaptureRequest {
        val builder = createPreviewRequestBuilder(cameraDevice, previewSurface)

        // Continuous autofocusing - The camera continuously tries to focus.
        applyContinuousAutoFocus(builder)
        cameraPropertiesHolder.previewRequestBuilder = builder

        return builder.build()
    }

    /**
     * The renderer is handed the reader itself rather than an acquired image.
     */
    private fun onPreviewImageReceived(previewImageReader: ImageReader) {
        previewRenderer.renderPreview(previewImageReader)
    }

    companion object PreviewCaptureCompanion
}
