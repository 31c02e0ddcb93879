/*
 * Bundles a camera id and its characteristics with the supported hi-res and preview sizes;
 * getPreviewOutputSizes returns the preview array itself.
 */
package app.camera6

import android.hardware.camera2.CameraCharacteristics
import android.util.Size

data class ValidCameraCharacteristics(
    val cameraId: String,
    val cameraCharacteristics: CameraCharacteristics,
    val supportedHiResOutputSizes: Array<Size>,
    val supportedPreviewOutputSizes: Array<Size>
) {
    fun getPreviewOutputSizes(): Array<Size> = supportedPreviewOutputSizes
}
