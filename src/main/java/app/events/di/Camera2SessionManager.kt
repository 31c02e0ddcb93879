/*
 * Opens a camera capture session over two image reader surfaces and, once the session is
 * configured, starts preview capture on the camera operation thread. createCameraSession reads the
 * device and both readers from the shared CameraStateHolder; the framework then calls
 * stateCallback on the session configuration handler, and onConfigured posts startPreviewIfReady
 * to the operation handler. The holder's pendingCapture and pendingClose flags are read only when
 * that posted task runs, so a close requested in between still stops the preview.
 */
package app.events.di

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import app.camera.CameraStateHolder
import app.camera3.CameraThreads
import app.core.resources.withAllNonNull2
import app.core.resources.withAllNonNull3
import app.image2.PreviewCaptureManager
import app.support.Logger

class Camera2SessionManager(
    private val cameraPropertiesHolder: CameraStateHolder,
    private val concurrentTasksHandler: CameraThreads,
    private val previewCaptureManager: PreviewCaptureManager
) : CameraSessionController {

    // Listener registered through setOnSessionConfigured.
    private var sessionConfiguredListener: ((CameraCaptureSession) -> Unit)? = null

    // Callback for handling session configuration events.
    private val stateCallback = object : CameraCaptureSession.StateCallback() {
        // A failed configuration is only logged; nothing is posted, so preview never starts for
        // this attempt.
        override fun onConfigureFailed(cameraCaptureSession: CameraCaptureSession) {
            Logger.info("[Camera] createCameraSession: CameraCaptureSession.StateCallback->onConfigureFailed")
        }

        override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
            Logger.info("CameraCaptureSession.StateCallback: onConfigured arrived")
            notifySessionConfigured(cameraCaptureSession)
        }

        override fun onActive(session: CameraCaptureSession) {
            Logger.info("CameraCaptureSession.StateCallback: onActive arrived")
        }

        override fun onClosed(session: CameraCaptureSession) {
            super.onClosed(session)
            Logger.info("Capture session closed")
        }
    }

    override fun setOnSessionConfigured(listener: (CameraCaptureSession) -> Unit) {
        this.sessionConfiguredListener = listener
    }

    override fun createCameraSession() {
        try {
            // The lambda receives cameraDevice, activeCaptureReader and activePreviewReader in
            // that order, and both readers' surfaces become the session's output targets.
            withAllNonNull3(
                cameraPropertiesHolder.cameraDevice,
                cameraPropertiesHolder.activeCaptureReader,
                cameraPropertiesHolder.activePreviewReader
            ) { cameraDevice, previewImageReader, hiResImageReader ->
                cameraDevice.createCaptureSession(
                    listOf(
                        previewImageReader.surface,
                        hiResImageReader.surface
                    ),
                    stateCallback,
                    concurrentTasksHandler.cameraSessionConfigurationHandler
                )
            }
        } catch (e: CameraAccessException) {
            // Each of the three caught failures is logged and swallowed, leaving no session and no
            // callback; callers get no signal.
            Logger.error("[Camera] createCameraSession() failed (CameraAccessException): ${e.message}")
        } catch (e: IllegalArgumentException) {
            Logger.error("[Camera] createCameraSession() failed (IllegalArgumentException): ${e.message}")
        } catch (e: IllegalStateException) {
            Logger.error("[Camera] createCameraSession() failed (IllegalStateException): ${e.message}")
        }
    }

    private fun notifySessionConfigured(session: CameraCaptureSession) {
        postSessionConfigured(session)
    }

    private fun postSessionConfigured(session: CameraCaptureSession) {
        // Posting moves preview start off the configuration handler onto cameraOperationHandler,
        // so it runs after tasks already queued there.
        concurrentTasksHandler.cameraOperationHandler.post { startPreviewIfReady(session) }
    }

    /**
     * Starts preview capture if the necessary conditions are met.
     */
    private fun startPreviewIfReady(cameraCaptureSession: CameraCaptureSession) {
        // launch preview capture only while pendingCapture is set and no close is pending
        if (!cameraPropertiesHolder.pendingCapture.get() ||
            cameraPropertiesHolder.pendingClose.get()
        ) {
            // Example: pendingCapture true and pendingClose false proceeds; any other combination
            // returns without touching the session.
            return
        }

        // Preview uses the activeCaptureReader surface, one of the two surfaces the session was
        // created with.
        withAllNonNull2(
            cameraPropertiesHolder.cameraDevice,
            cameraPropertiesHolder.activeCaptureReader
        ) { cameraDevice, previewImageReader ->
            previewCaptureManager.startPreviewCapture2(cameraDevice, previewImageReader.surface, cameraCaptureSession)
        }
    }

    companion object
}
