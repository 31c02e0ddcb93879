/*
 * Commands that start a camera preview or stop it.
 */
package com.jalnenor.scouting.computervision.vo

import camera2.CameraPreviewMode
import camera2.CameraType

sealed class CameraCommand {
    class StartCameraPreview(
        val cameraPreviewMode: CameraPreviewMode = CameraPreviewMode.Fill,
        val cameraType: CameraType
    ) : CameraCommand()
    object StopCameraPreview : CameraCommand()
}
