/*
 * Pairs an optional capture feed with an optional capture error, each null by default.
 */
package com.jalnenor.scouting.computervision.imageprocessing.hires

data class CameraCaptureResult(
    val cameraCaptureFeed: CameraCaptureFeed? = null,
    val cameraCaptureError: CameraCaptureError? = null,
)
