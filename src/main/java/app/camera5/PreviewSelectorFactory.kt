/*
 * Builds a new PreviewSizeSelector on every call: a FillPreviewSizeSelector with its default
 * limits for Fill, and a SizeChooser for Fit.
 */
package app.camera5

import camera2.CameraPreviewMode
import camera2.PreviewSizeSelector
import preview.SizeChooser

class PreviewSelectorFactory : PreviewSelectorProvider {
    override fun createPreviewStrategy(cameraMode: CameraPreviewMode): PreviewSizeSelector {
        return when (cameraMode) {
            CameraPreviewMode.Fill -> FillPreviewSizeSelector()
            CameraPreviewMode.Fit -> SizeChooser()
        }
    }
}
