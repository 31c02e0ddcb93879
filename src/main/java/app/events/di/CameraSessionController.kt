package app.events.di

import android.hardware.camera2.CameraCaptureSession

/**
 * Controller interface for managing the camera session.
 */
interface CameraSessionController {

    /**
     * Creates a new camera capture session with the configured camera device and reader buffers.
     * If successful, the session's activity state is checked and, if required, preview capture starts.
     */
    fun createCameraSession()

    /**
     * Sets the listener for configured sessions.
     *
     * @param listener the listener for configured sessions.
     */
    fun setOnSessionConfigured(listener: (CameraCaptureSession) -> Unit)
}
