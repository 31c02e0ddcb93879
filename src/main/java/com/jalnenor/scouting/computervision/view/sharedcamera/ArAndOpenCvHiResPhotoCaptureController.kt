/*
 * Routes a photo request to the AR measurement capture manager while the shared camera is
 * initialized, and to the hi-res capture manager otherwise.
 */
package com.jalnenor.scouting.computervision.view.sharedcamera

import app.camera4.PhotoTrigger
import com.jalnenor.scouting.computervision.model.areameasurement.ArMeasurementAndCaptureManager
import app.image2.HiResCaptureManager
import app.camera.CameraStateHolder

class ArAndOpenCvHiResPhotoCaptureController(
    private val arMeasurementAndCaptureManager: ArMeasurementAndCaptureManager,
    private val hiResImageCaptureManager: HiResCaptureManager,
    private val cameraPropertiesHolder: CameraStateHolder,
) : PhotoTrigger {
    override fun takePhoto() {
        // isInitialized is cleared in ArCoreCameraOpenCloseManager when the AR camera device
        // closes.
        if (cameraPropertiesHolder.isInitialized.get())
            arMeasurementAndCaptureManager.takePhoto()
        else
            hiResImageCaptureManager.takePhoto()
    }
}
