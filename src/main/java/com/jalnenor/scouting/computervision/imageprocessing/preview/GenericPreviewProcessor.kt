/*
 * Binds the generic native processor to the shared preview flow, which requests the back camera in
 * fill preview mode before each frame is processed.
 */
package com.jalnenor.scouting.computervision.imageprocessing.preview

import com.jalnenor.scouting.computervision.nativeprocessor.GenericNativeProcessor
import camera2.CameraPreviewMode
import camera2.CameraSwitchController
import camera2.CameraType

class GenericPreviewProcessor(
    genericNativeProcessor: GenericNativeProcessor,
    override val cameraModeSwitchOrchestrator: CameraSwitchController
) : ScoutingImageRecognitionPreviewProcessor() {

    override val nativeProcessor = genericNativeProcessor

    override val cameraType: CameraType = CameraType.Back
    /**
     * Differs from RenmeVexPreviewProcessor, which uses Fit.
     */
    override val cameraPreviewMode = CameraPreviewMode.Fill
}
