package com.jalnenor.scouting.computervision.imageprocessing.preview

import com.jalnenor.scouting.computervision.model.CameraFrame
import org.opencv.core.Mat

/**
 * Interface for image processors applied to camera preview frames.
 */
interface PreviewImageProcessor {
    /**
     * Perform processing and drawing of any overlays on the camera view
     */
    fun processPreviewFrame(inputFrame: CameraFrame): Mat

    /**
     * Perform any initialization of processor that takes place when the camera view starts.
     */
    fun onCameraViewStarted(width: Int, height: Int)

    /**
     * Perform any shutdown of processor that takes place when the camera view stops.
     */
    fun onCameraViewStopped()
}
