/*
 * Binds the RenmeVex native processor, which is used for pest monitoring components, to the shared
 * preview flow, requesting the back camera in fit preview mode on every frame.
 */
package com.jalnenor.scouting.computervision.imageprocessing.preview

import com.jalnenor.scouting.computervision.nativeprocessor.RenmeVexNativeProcessor
import camera2.CameraPreviewMode
import camera2.CameraSwitchController
import camera2.CameraType

class RenmeVexPreviewProcessor(
    renmeVexNativeProcessor: RenmeVexNativeProcessor,
    override val cameraModeSwitchOrchestrator: CameraSwitchController
) : ScoutingImageRecognitionPreviewProcessor() {

    override val nativeProcessor = renmeVexNativeProcessor

    override val cameraType: CameraType = CameraType.Back
    override val cameraPreviewMode = CameraPreviewMode.Fit
}
