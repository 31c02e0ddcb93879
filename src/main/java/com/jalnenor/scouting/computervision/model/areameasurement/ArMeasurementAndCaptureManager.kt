/*
 * Contract for feeding AR frames in and triggering photo capture.
 */
package com.jalnenor.scouting.computervision.model.areameasurement

import com.google.ar.core.Frame

interface ArMeasurementAndCaptureManager {
    fun onArFrameAvailable(
        frame: Frame
    )

    fun takePhoto()
}
