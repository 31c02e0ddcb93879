/*
 * Supplies an ExpectedSizeSelector suited to a given preview mode.
 */
package app.camera5

import camera2.CameraPreviewMode
import camera2.ExpectedSizeSelector

interface FrameProcessorProvider {
    fun createFrameProcessor(cameraMode: CameraPreviewMode): ExpectedSizeSelector
}
