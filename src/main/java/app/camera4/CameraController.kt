package app.camera4

import camera2.CameraPreviewMode
import camera2.CameraType

/**
 * [CameraController] is an interface of a camera controller
 */
interface CameraController {
    /**
     * Enables preview mode
     */
    fun startCameraOperation(previewMode: CameraPreviewMode, cameraType: CameraType)

    /**
     * Stops the executed operation
     */
    fun stopCameraOperation()
}
