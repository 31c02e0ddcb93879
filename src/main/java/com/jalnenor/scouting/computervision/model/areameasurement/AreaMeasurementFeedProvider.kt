/*
 * Exposes an image feed, and turns a camera image plus an optional measured area into a
 * CameraCaptureResult.
 */
package com.jalnenor.scouting.computervision.model.areameasurement

import android.media.Image
import com.jalnenor.scouting.computervision.imageprocessing.hires.CameraCaptureResult

interface AreaMeasurementFeedProvider {
    val imageFeed: ImageFeed
    fun getAreaMeasurementFeed(
        cameraImage: Image,
        measuredAreaValue: Float?
    ): CameraCaptureResult
}
