/*
 * Maps each CameraPreviewMode to a new ExpectedSizeSelector: Fill gets the selector imported under
 * the FillExpectedSizeSelector alias, and Fit gets a StandardRatioSizeChooser.
 */
package app.camera5

import camera.size.PreviewSizeSelector as FillExpectedSizeSelector
import camera2.CameraPreviewMode
import camera2.ExpectedSizeSelector
import preview.StandardRatioSizeChooser

class FrameProcessorFactory : FrameProcessorProvider {
    override fun createFrameProcessor(cameraMode: CameraPreviewMode): ExpectedSizeSelector {
        return when (cameraMode) {
            CameraPreviewMode.Fill -> FillExpectedSizeSelector()
            CameraPreviewMode.Fit -> StandardRatioSizeChooser()
        }
    }
}
