/*
 * Supplies do-nothing camera-view start and stop hooks, plus protected helpers that pass native
 * preview results and a good or bad photo quality to a shared camera assistance service, so
 * subclasses only implement frame processing.
 */
package com.jalnenor.scouting.computervision.imageprocessing.preview

import com.jalnenor.scouting.computervision.model.PhotoQuality
import com.jalnenor.scouting.computervision.nativeprocessor.NativeProcessingResult
import com.jalnenor.scouting.computervision.service.CameraAssistanceService

abstract class BasePreviewImageProcessor : PreviewImageProcessor {

    /**
     * Must be set before any helper below runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cameraAssistanceService: CameraAssistanceService

    override fun onCameraViewStarted(width: Int, height: Int) {
        /* do nothing */
    }

    override fun onCameraViewStopped() {
        /* do nothing */
    }

    protected fun setProcessingResult(nativeProcessingResult: NativeProcessingResult) {
        cameraAssistanceService.setPreviewProcessingResult(nativeProcessingResult)
    }

    protected fun setBadImageQuality() {
        cameraAssistanceService.setPhotoQuality(PhotoQuality.BAD)
    }

    protected fun setGoodImageQuality() {
        cameraAssistanceService.setPhotoQuality(PhotoQuality.GOOD)
    }
}
