/*
 * Bundles a captured image's bytes with its capture info and optional surface measurement info.
 */
package com.jalnenor.scouting.computervision.imageprocessing.hires

import com.jalnenor.scoutingapp.camera.model.CameraCaptureInfo

class CameraCaptureFeed(
    val image: ByteArray,
    val cameraCaptureInfo: CameraCaptureInfo,
    val surfaceMeasurementInfo: SurfaceMeasurementInfo? = null,
)
