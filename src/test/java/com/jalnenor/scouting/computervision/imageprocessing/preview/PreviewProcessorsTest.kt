/*
 * Runs a preview processor against the assistance service from hostCameraAssistance. The native
 * return code of each processed frame is published on previewProcessingResult and turned into a
 * PhotoQuality on imageQuality. The anonymous processor takes its codes from a queue, so a test
 * sets the order of native outcomes before it processes frames. A second test checks how
 * PreviewProcessorManager chooses between its two processors by component.
 */
package com.jalnenor.scouting.computervision.imageprocessing.preview

import app.di.holder.FixedTime
import camera2.CameraPreviewMode
import camera2.CameraSwitchController
import camera2.CameraType
import com.jalnenor.scouting.computervision.model.CameraFrame
import com.jalnenor.scouting.computervision.model.PhotoQuality
import com.jalnenor.scouting.computervision.nativeprocessor.GenericNativeProcessor
import com.jalnenor.scouting.computervision.nativeprocessor.NativeProcessingResult
import com.jalnenor.scouting.computervision.nativeprocessor.NativeProcessingResult.ReturnCode
import com.jalnenor.scouting.computervision.nativeprocessor.NativeProcessor
import com.jalnenor.scouting.computervision.nativeprocessor.RenmeVexNativeProcessor
import com.jalnenor.scouting.computervision.service.hostCameraAssistance
import com.jalnenor.scoutingapp.core.model.Component
import com.jalnenor.scoutingapp.core.model.ComponentGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.opencv.core.CvType
import org.opencv.core.Mat

/**
 * Image quality assistance on the preview: which processor a component gets, and the quality each frame's check gives.
 * Runs in the job tests' sandbox (same runner and graphics mode), so OpenCV's library is loaded by the one class loader
 * that the app's own start loads it with too (a JVM loads a native library for one class loader only).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PreviewProcessorsTest {
    /**
     * Given to every CameraSwitchController built here.
     */
    private val time = FixedTime()
    private val service = hostCameraAssistance()

    /** The native check answers with the codes given, in turn. */
    private val codes = ArrayDeque<ReturnCode>()
    /**
     * Only the native result varies; camera type, preview mode and switch controller are fixed
     * values.
     */
    private val processor = object : ScoutingImageRecognitionPreviewProcessor() {
        override val cameraModeSwitchOrchestrator = CameraSwitchController(time)
        override val cameraType: CameraType = CameraType.Back
        override val cameraPreviewMode: CameraPreviewMode = CameraPreviewMode.Fill
        override val nativeProcessor = object : NativeProcessor() {
            // removeFirst throws NoSuchElementException once the queue is empty, so a test must
            // queue one code for each frame it processes.
            override fun process(img: Long, isPreview: Boolean) = NativeProcessingResult(codes.removeFirst())
        }
    }.also { it.cameraAssistanceService = service }

    /**
     * Mat(240, 320) is rows then columns, so the frame is 240 high and 320 wide; gray() returns
     * the same Mat.
     */
    private val frame = object : CameraFrame {
        override val rgb = Mat(240, 320, CvType.CV_8UC4)
        override fun gray() = rgb
    }

    @Test
    fun onlyAnOkFrameMakesThePhotoQualityGood() {
        val quality = service.imageQuality.test()
        val results = service.previewProcessingResult.test()
        codes += listOf(ReturnCode.OK, ReturnCode.OBJECT_NOT_FOCUSED, ReturnCode.NA, ReturnCode.OK)

        // Each call must return the frame's own rgb Mat, the same object and not a copy.
        repeat(4) { assertSame(frame.rgb, processor.processPreviewFrame(frame)) }

        // NA gives BAD just as the not-focused code does: any code other than OK counts as bad.
        quality.assertValues(PhotoQuality.GOOD, PhotoQuality.BAD, PhotoQuality.BAD, PhotoQuality.GOOD)
        assertEquals(listOf(ReturnCode.OK, ReturnCode.OBJECT_NOT_FOCUSED, ReturnCode.NA, ReturnCode.OK),
            results.values().map { it.returnCode })
    }

    @Test
    fun onlyAPestMonitoringGroupGetsTheTrapProcessor() {
        // Each processor gets its own switch controller over the shared time source.
        val renmeVex = RenmeVexPreviewProcessor(RenmeVexNativeProcessor(), CameraSwitchController(time))
        val generic = GenericPreviewProcessor(GenericNativeProcessor(), CameraSwitchController(time))
        val manager = PreviewProcessorManager(renmeVex, generic)

        // Only a group whose ComponentGroup is PestMonitoringGroup gets renmeVex. YELLOW_TRAP on
        // its own gets generic, though it is one of that group's members.
        assertSame(renmeVex, manager.getPreviewProcessor(
            Component.GroupComponent(listOf(Component.YELLOW_TRAP, Component.PHEROMONE_TRAP), ComponentGroup.PestMonitoringGroup)))
        assertSame(generic, manager.getPreviewProcessor(Component.YELLOW_TRAP))
        assertSame(generic, manager.getPreviewProcessor(Component.MULTI_WEED_IDENTIFICATION))
    }

    companion object {
        @BeforeClass @JvmStatic
        fun loadOpenCv() {
            // Runs once before any test. The library must be on the test JVM's java.library.path,
            // or every test in the class fails before it starts.
            System.loadLibrary("opencv_java3")
        }
    }
}
