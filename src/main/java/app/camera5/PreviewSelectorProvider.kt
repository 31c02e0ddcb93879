/*
 * Supplies the PreviewSizeSelector to use for a given preview mode.
 */
package app.camera5

import camera2.CameraPreviewMode
import camera2.PreviewSizeSelector

interface PreviewSelectorProvider {
    fun createPreviewStrategy(cameraMode: CameraPreviewMode): PreviewSizeSelector
}
