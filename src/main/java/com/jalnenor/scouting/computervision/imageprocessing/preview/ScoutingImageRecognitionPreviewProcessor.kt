/*
 * Runs each preview frame through a native processor after selecting the camera and preview mode
 * that the subclass declares. It then publishes the result and sets photo quality from the
 * result's return code. The same RGB mat passed to the native processor is returned as the frame
 * to display.
 */
package com.jalnenor.scouting.computervision.imageprocessing.preview

import com.jalnenor.scouting.computervision.model.CameraFrame
import com.jalnenor.scouting.computervision.nativeprocessor.GenericNativeProcessor
import com.jalnenor.scouting.computervision.nativeprocessor.NativeProcessingResult
import com.jalnenor.scouting.computervision.nativeprocessor.NativeProcessor
import org.opencv.core.Mat
import camera2.CameraPreviewMode
import camera2.CameraSwitchController
import camera2.CameraType

abstract class ScoutingImageRecognitionPreviewProcessor : BasePreviewImageProcessor() {

    abstract val cameraModeSwitchOrchestrator: CameraSwitchController

    abstract val cameraType: CameraType

    abstract val cameraPreviewMode: CameraPreviewMode

    /**
     * Both subclasses shown override this with an injected processor; the default creates its own
     * GenericNativeProcessor.
     */
    protected open val nativeProcessor: NativeProcessor = GenericNativeProcessor()

    override fun processPreviewFrame(inputFrame: CameraFrame): Mat {
        // This runs on every frame, not once, so the camera choice is requested again each time.
        cameraModeSwitchOrchestrator.selectCamera(cameraType, cameraPreviewMode)

        handleProcessingResult(
            nativeProcessor.processPreview(
                imageMat = inputFrame.rgb
            )
        )

        return inputFrame.rgb
    }

    protected open fun handleProcessingResult(nativeProcessingResult: NativeProcessingResult) {
        setProcessingResult(nativeProcessingResult)
        // Only an OK return code counts as good quality; any other code marks the photo bad.
        if (nativeProcessingResult.returnCode == NativeProcessingResult.ReturnCode.OK)
            setGoodImageQuality()
        else
            setBadImageQuality()
    }
}
