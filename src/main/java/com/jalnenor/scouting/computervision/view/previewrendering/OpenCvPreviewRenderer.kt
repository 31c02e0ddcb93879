/*
 * Renders camera preview frames through OpenCV onto a surface view. startRenderer reads the output
 * properties and surface view from the camera state holder, starts two HandlerThreads, allocates
 * buffers, initialises the drawing agent and then raises captureFlag. stopRenderer tears these
 * down. Each renderPreview call posts work to the processing thread, which converts the reader's
 * image to bytes, copies them into the shared computation frame, passes that frame to the CV
 * listener and draws its rgb Mat. Every use of the shared buffers is bracketed by the buffer
 * manager's memory-user count calls.
 */
package com.jalnenor.scouting.computervision.view.previewrendering

import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import app.camera.CameraStateHolder
import com.jalnenor.scouting.computervision.view.previewrendering.image2bytes.ImageToByteFeedConverter
import com.jalnenor.scouting.computervision.view.properties.ComputerVisionPropertiesHolder
import app.geometry.Dimensions
import java.util.concurrent.TimeUnit
import app.support.Logger
import org.opencv.core.Mat
import app.camera.preview.PreviewRenderer
import app.core.resources.mapAllNonNull2

class OpenCvPreviewRenderer(
    private val cameraPropertiesHolder: CameraStateHolder,
    private val computerVisionPropertiesHolder: ComputerVisionPropertiesHolder,
    private val imageBufferManager: ImageBufferManager,
    private val cvMatDrawingAgent: CvMatDrawingAgent,
    private val imageToByteFeedConverter: ImageToByteFeedConverter,
) : PreviewRenderer {

    /**
     * Created in startThreads and set back to null in stopThreads. While the processing handler is
     * null, renderPreview drops frames silently.
     */
    private var previewImageProcessingThread: HandlerThread? = null
    private var previewDrawingThread: HandlerThread? = null
    private var previewImageProcessingHandler: Handler? = null
    private var previewDrawingHandler: Handler? = null

    val frameSample = 100
    var sampleCount = frameSample
    var avgRenderingTime: Long = 0
    var processingStartTime: Long = -1

    //region PreviewRenderer interface methods

    @Synchronized
    override fun startRenderer(): Boolean {
        // When the mapping yields null, the method returns false and nothing is started or
        // allocated.
        return mapAllNonNull2(cameraPropertiesHolder.cameraOutputProperties, cameraPropertiesHolder.surfaceView) { propertyExtract, surfaceView ->
                val streamSize = propertyExtract.previewSize
                val drawingSize = propertyExtract.previewOutputSize
                val sensorOrientation = propertyExtract.sensorOrientation

                // Save the width and height of the current camera
                val cameraInputDimensions = Dimensions(
                    streamSize.width,
                    streamSize.height,
                )
                val cameraOutputDimensions = Dimensions(
                    drawingSize.width,
                    drawingSize.height,
                )
                // The threads and buffers must exist before captureFlag is set.
                startThreads()
                imageBufferManager.createBuffers(cameraInputDimensions, cameraOutputDimensions)
                cvMatDrawingAgent.initialise(
                    surfaceView = surfaceView,
                    previewBitmapDimensions = cameraOutputDimensions,
                    sensorOrientation = sensorOrientation
                )
                // Set last because drawMatToCanvas draws only while this flag is true, so no
                // drawing happens before the agent is initialised.
                cameraPropertiesHolder.captureFlag.set(true)
                true
            } ?: false
    }

    @Synchronized
    override fun stopRenderer() {
        val timber = Logger
        timber.tag("[ScoutingCameraTag]").log("[OpenCvPreviewRenderer] Release memory received.")
        // Cleared first so any draw still in flight skips the surface. Threads are joined before
        // the buffers are deleted, so a running processing task finishes before its buffers are
        // freed.
        cameraPropertiesHolder.captureFlag.set(false)
        stopThreads()
        imageBufferManager.deleteBuffers()
        cvMatDrawingAgent.terminate()
        timber.tag("[ScoutingCameraTag]").log("[OpenCvPreviewRenderer] Memory released")

    }

    /**
     * Callable from any thread, because the work runs on the processing thread. If the converter
     * returns null, the frame is dropped.
     */
    override fun renderPreview(reader: ImageReader) {
        previewImageProcessingHandler?.post {
            val imageByteArray = imageToByteFeedConverter.getPreviewBytesFromCameraImage(
                previewImageReader = reader,
                imageBufferManager = imageBufferManager,
            )
            imageByteArray?.let(::handleImageData)
        }
    }
    //endregion

    //region Private functions

    private fun shouldContinueWithPreviewRendering(): Boolean {
        // Rendering proceeds only while pendingCapture is set and pendingClose is not.
        return cameraPropertiesHolder.pendingCapture.get() && !cameraPropertiesHolder.pendingClose.get()
    }

    private fun drawMatToCanvas(mat: Mat) {
        // Waits at most 250 ms for the open/close lock. On timeout the frame is skipped and
        // logged, and the lock is released only when it was acquired.
        if (cameraPropertiesHolder.openCloseSemaphore.tryAcquire(250, TimeUnit.MILLISECONDS)) {
            val view = cameraPropertiesHolder.surfaceView
            if (view != null && cameraPropertiesHolder.captureFlag.get()) {
                cvMatDrawingAgent.drawMatToSurfaceView(mat, view)
            }
            cameraPropertiesHolder.openCloseSemaphore.release()
        } else {
            Logger.tag("[ScoutingCameraTag]")
                .log("[OpenCvPreviewRenderer] drawMatToCanvas could not acquire cameraOpenCloseLock")
        }
    }

    /**
     * The user count is held across processing and drawing. triggerFrameRedrawing raises it again,
     * so it is nested at two while drawing. The flags are checked again there, since they may
     * change during processing.
     */
    private fun handleImageData(imageData: ByteArray) {
        if (shouldContinueWithPreviewRendering()) {
            imageBufferManager.increaseMemoryUsersCount()
            val isImageProcessed = performImageDataProcessing(imageData)
            if (isImageProcessed) {
                triggerFrameRedrawing()
            }
            imageBufferManager.decreaseMemoryUsersCount()
        }
    }

    /**
     * Returns false only when no computation frame exists. A missing CV listener still counts as
     * processed and leads to a redraw.
     */
    private fun performImageDataProcessing(previewBytes: ByteArray): Boolean {
        var result = true
        // Asking for a preview buffer in computation format
        val computationFrame = imageBufferManager.computationFrame
        if (computationFrame != null) {
            computationFrame.copyBytesToFrame(previewBytes)
            computerVisionPropertiesHolder.cvCameraListener?.processPreviewFrame(computationFrame)
        } else {
            result = false
        }
        return result
    }

    private fun triggerFrameRedrawing() {
        if (shouldContinueWithPreviewRendering()) {
            imageBufferManager.increaseMemoryUsersCount()
            // Asking for a preview buffer in computation format
            val computationFrame = imageBufferManager.computationFrame
            computationFrame?.let {
                // Draw the latest RGB Mat
                drawMatToCanvas(it.rgb)
                // Marked as displayed even when drawMatToCanvas skipped the draw because of a lock
                // timeout or a cleared captureFlag.
                it.hasBeenDisplayed = true
            }
            imageBufferManager.decreaseMemoryUsersCount()
        }
    }

    private fun startThreads() {
        // Image processing thread
        previewImageProcessingThread = HandlerThread("PreviewImageProcessingThread")
        // Drawing thread
        previewDrawingThread = HandlerThread("PreviewDrawingThread")
        previewImageProcessingThread?.let {
            it.start()
            previewImageProcessingHandler = Handler(it.looper)
        }
        previewDrawingThread?.let {
            it.start()
            previewDrawingHandler = Handler(it.looper)
        }
    }

    /**
     * quit discards pending messages and join waits for the running one. The drawing thread is
     * stopped before the processing thread.
     */
    private fun stopThreads() {
        previewDrawingThread?.quit()
        previewDrawingThread?.join()
        previewImageProcessingThread?.quit()
        previewImageProcessingThread?.join()
        previewDrawingHandler = null
        previewImageProcessingHandler = null
    }

    /**
     * Adds the time since the previous call to a running sum. Every 100 calls it logs the sum
     * divided by 100 and resets the sum to zero.
     */
    private fun measureFrameTime() {
        avgRenderingTime += System.currentTimeMillis() - processingStartTime
        sampleCount--
        if (sampleCount == 0) {
            sampleCount = frameSample
            Logger
                .tag("ScoutingFrameRate").log("Avg frame time: ${avgRenderingTime / frameSample}")
            avgRenderingTime = 0
        }

        processingStartTime = System.currentTimeMillis()
    }

    //endregion
}
