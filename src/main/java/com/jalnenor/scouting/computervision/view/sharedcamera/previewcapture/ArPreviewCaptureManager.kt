/*
 * Sends camera2 preview frames either to an on-screen renderer or to ARCore, depending on which
 * camera the shared state holder is set to. The constructor points the holder's preview-image hook
 * at onPreviewImageReceived. That method renders the frame when the back camera is active and
 * nothing is processing, and otherwise drains the frame and clears the non-AR canvas.
 * configureArCaptureBuilder must run first: it builds a record-template request, stores it in the
 * holder, and returns its targets for session creation. startPreviewCapture then makes that
 * request repeat, and the capture callback keeps the holder's zoom set to the latest reported
 * focal length.
 */
package com.jalnenor.scouting.computervision.view.sharedcamera.previewcapture

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.media.ImageReader
import android.view.Surface
import app.camera.CameraStateHolder
import app.camera.preview.PreviewRenderer
import app.camera3.CameraThreads
import app.support.Logger
import camera2.CameraType
import com.jalnenor.scouting.computervision.view.sharedcamera.renderer.ArSceneRenderer
import com.google.ar.core.Session
import com.google.ar.core.SharedCamera
import java.util.concurrent.atomic.AtomicBoolean

class ArPreviewCaptureManager constructor(
    private val concurrentTasksHandler: CameraThreads,
    private val arSceneRenderer: ArSceneRenderer,
    private val cameraPropertiesHolder: CameraStateHolder,
    private val previewRenderer: PreviewRenderer,
    private val canvasClearer: CanvasClearer,
) {

    init {
        // Set in init so the hook is in place from construction; any handler already on the holder
        // is replaced.
        cameraPropertiesHolder.onPreviewImageAvailable = { reader ->
            onPreviewImageReceived(reader)
        }
    }

    /**
     * Runs on concurrentTasksHandler.cameraCallbacksHandler, the handler passed to
     * setRepeatingRequest.
     */
    private val cameraCaptureCallback: CameraCaptureSession.CaptureCallback = object : CameraCaptureSession.CaptureCallback() {

        private fun updateFocalLength(result: CaptureResult) {
            val focus = result.get(CaptureResult.LENS_FOCAL_LENGTH)
            // If a result carries no focal length, zoom keeps its prior value, which is null after
            // onCaptureStarted.
            focus?.let { cameraPropertiesHolder.zoom = it.toDouble() }
        }

        override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
            // Written on every completed frame, so the flag is true only while the front camera is
            // configured.
            cameraPropertiesHolder.cameraOpenCloseLock.set(cameraPropertiesHolder.cameraConfig == CameraType.Front)
            updateFocalLength(result)
        }

        override fun onCaptureSequenceAborted(session: CameraCaptureSession, sequenceId: Int) {
            Logger.info("onCaptureSequenceAborted: $sequenceId $session")
            cameraPropertiesHolder.zoom = null
        }

        override fun onCaptureStarted(session: CameraCaptureSession, request: CaptureRequest, timestamp: Long, frameNumber: Long) {
            super.onCaptureStarted(session, request, timestamp, frameNumber)
            // Reset at each frame start, so zoom stays null until a partial or total result for
            // that frame reports a focal length.
            cameraPropertiesHolder.zoom = null
        }

        override fun onCaptureBufferLost(session: CameraCaptureSession, request: CaptureRequest, target: Surface, frameNumber: Long) {
            Logger.info("onCaptureBufferLost: $frameNumber")
        }

        override fun onCaptureFailed(session: CameraCaptureSession, request: CaptureRequest, failure: CaptureFailure) {
            Logger.info("onCaptureFailed: ${failure.frameNumber}: ${failure.reason}")
        }

        override fun onCaptureProgressed(session: CameraCaptureSession, request: CaptureRequest, partialResult: CaptureResult) {
            updateFocalLength(partialResult)
        }
    }

    /**
     * Starts true and is set false once a preview frame has been rendered.
     */
    private val canvasIsCleared = AtomicBoolean(true)

    private fun onPreviewImageReceived(reader: ImageReader) {
        if (cameraPropertiesHolder.cameraConfig == CameraType.Back && !cameraPropertiesHolder.isProcessing) {
            previewRenderer.renderPreview(reader)
            canvasIsCleared.set(false)
        } else {
            // Taking and closing the newest image frees the reader's buffer so frames that are not
            // shown do not pile up; a null image is simply skipped.
            reader.acquireLatestImage()?.close()

            canvasClearer.clearNonArCanvas()
        }
    }

    @Throws(CameraAccessException::class)
    fun configureArCaptureBuilder(cameraDevice: CameraDevice): List<Surface> {
        val outputSurfaces = ArrayList<Surface>()

        // Precondition: the holder's active capture reader must exist, or this throws
        // RuntimeException before any request is built.
        val testSurface = cameraPropertiesHolder.activeCaptureReader?.surface

        if (testSurface == null) {
            throw RuntimeException("[Camera] ArPreviewCaptureManager: configureArCaptureBuilder(): testImageReader or it's surface is null")
        }

        Logger.info("[Camera] ArPreviewCaptureManager: configureArCaptureBuilder() will try creating builder using AR surfaces and previewImageReader's surface")

        with(cameraPropertiesHolder) {
            previewRequestBuilder =
                cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD).apply sessionStateCallbackLambda@{
                    // Back camera targets only the reader surface; any other camera targets
                    // ARCore's surfaces plus the aux reader. For example, two ARCore surfaces and
                    // an aux reader give three targets.
                    val cameraCapturePreview = cameraPropertiesHolder.cameraConfig == CameraType.Back
                    if (cameraCapturePreview) { // Main preview capture when choosing the back-facing camera
                        testSurface?.let { outputSurfaces.add(it) }
                    } else { // AR scene capture for any other camera
                        canvasClearer.clearNonArCanvas()
                        // With no session, no ARCore surfaces are added.
                        session?.sharedCamera?.arCoreSurfaces?.let { outputSurfaces.addAll(it) }

                        auxReader?.surface?.let { outputSurfaces.add(it) }
                    }

                    for (surface in outputSurfaces) {
                        this@sessionStateCallbackLambda.addTarget(surface)
                    }
                }
        }

        // The same surfaces should configure the session, since a repeating request aimed at an
        // unconfigured surface fails with IllegalArgumentException.
        return outputSurfaces
    }

    fun startPreviewCapture(cameraCaptureSession: CameraCaptureSession) {
        with(cameraPropertiesHolder) {
            previewRequestBuilder.apply {
                try {
                    // Stops any earlier repeating request before the new one replaces it.
                    cameraCaptureSession.stopRepeating()

                    cameraCaptureSession.setRepeatingRequest(
                        build(),
                        cameraCaptureCallback,
                        concurrentTasksHandler.cameraCallbacksHandler
                    )

                    // Stored only after the repeating request is accepted; on any caught exception
                    // the previous session stays in the holder.
                    captureSession = cameraCaptureSession
                } catch (e: CameraAccessException) {
                    Logger.error(e, "Failed to set repeating request")
                } catch (e: IllegalArgumentException) {
                    Logger.warn("CameraCaptureSession.StateCallback -> startPreviewCapture() failed (IllegalArgumentException): ${e.message}")
                } catch (e: IllegalStateException) {
                    Logger.warn("CameraCaptureSession.StateCallback -> startPreviewCapture() failed (IllegalStateException): ${e.message}")
                }
            }
        }
    }
}
