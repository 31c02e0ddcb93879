/*
 * Chooses the camera to open and configures its outputs. It walks the device's camera ids for the
 * first one that is not front-facing and offers output sizes for both the holder's capture and
 * preview formats. It then hands that camera and a size derived from the surface to the output
 * helper. getCameraId returns the id only when the helper reports success, and null otherwise.
 */
package app.camera5

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import app.camera.CameraStateHolder
import app.camera6.DesiredImageSize
import app.camera6.CameraOutputConfigurator as OutputConfigurationHelper
import app.camera6.ValidCameraCharacteristics
import app.support.Logger
import camera2.CameraPreviewMode

class CameraOutputsConfigurator(
    private val context: Context,
    private val cameraPropertiesHolder: CameraStateHolder,
    private val outputConfigurationHelper: OutputConfigurationHelper
) {

    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    private fun getValidRearCamera(cameraManager: CameraManager) : ValidCameraCharacteristics? {
        return try {
            cameraManager.cameraIdList.forEach { cameraId ->
                val chars = cameraManager.getCameraCharacteristics(cameraId)
                when (chars.get(CameraCharacteristics.LENS_FACING)) {
                    CameraCharacteristics.LENS_FACING_FRONT -> return@forEach
                }

                val streamMap = chars.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP) ?: return@forEach
                val captureSizes = streamMap.getOutputSizes(cameraPropertiesHolder.captureFormat) ?: return@forEach
                val previewSizes = streamMap.getOutputSizes(cameraPropertiesHolder.previewFormat) ?: return@forEach
                return ValidCameraCharacteristics(
                    cameraId = cameraId,
                    cameraCharacteristics = chars,
                    supportedHiResOutputSizes = captureSizes,
                    supportedPreviewOutputSizes = previewSizes
                )
            }
            // Reached when no camera passes, including when the id list is empty.
            null
        } catch (e: CameraAccessException) {
            Logger.error(e, "[Camera] getValidRearCamera failed with CameraAccessException: ${e.message}")
            null
        } catch (e: IllegalArgumentException) {
            Logger.error(e, "[Camera] getValidRearCamera failed with IllegalArgumentException: ${e.message}")
            null
        }
    }

    @Suppress("ComplexMethod")
    fun getCameraId(
        cameraMode: CameraPreviewMode,
        surfaceWidth: Int,
        surfaceHeight: Int
    ): String? {
        val cm = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // Surface width and height are swapped: a 1080x2340 surface gives a desired Size(2340,
        // 1080).
        val desiredImageSize = DesiredImageSize(
            Size(
                /*width = */ surfaceHeight,
                /*height = */ surfaceWidth
            ),
            arImageSize = null
        )

        return getValidRearCamera(cm)?.let { validCamChars ->
            val result = outputConfigurationHelper.setUpRearCameraOutputs(
                cameraMode = cameraMode,
                validCameraCharacteristics = validCamChars,
                desiredImageSize = desiredImageSize
            )

            // A helper result of false yields null, as do no valid camera and any caught
            // exception.
            if (result) {
                validCamChars.cameraId
            } else {
                null
            }
        }
    }

    companion object {
    }
}
