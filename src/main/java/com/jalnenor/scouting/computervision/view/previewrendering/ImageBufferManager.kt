/*
 * Owns the frame buffers used for camera processing and guards their release with a user count.
 * createBuffers allocates a single-channel YUV 4:2:0 Mat inside a YuvCameraFrame, plus a byte
 * array of matching size. Code that uses the buffers brackets that use with
 * increaseMemoryUsersCount and decreaseMemoryUsersCount. deleteBuffers blocks until the count
 * reaches 0 and only then releases the frame and drops the array.
 */
package com.jalnenor.scouting.computervision.view.previewrendering

import app.geometry.Dimensions
import app.support.Logger
import com.jalnenor.scouting.computervision.model.YuvCameraFrame
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.math.ceil
import kotlin.reflect.KMutableProperty0
import org.opencv.core.CvType
import org.opencv.core.Mat

class ImageBufferManager {

    // Frame holding the camera data used for computation.
    var computationFrame: YuvCameraFrame? = null
        private set

    // Byte buffer sized to hold one YUV 4:2:0 frame of the preview size.
    var latestCameraFrameBytesCopy: ByteArray? = null
        private set

    private var memoryUsersCount: AtomicInteger = AtomicInteger(0)
    private val memoryAllocationLock: ReentrantLock = ReentrantLock()
    /**
     * Signalled on each decrement so that a waiting deleteBuffers checks the count again.
     */
    private val memoryUsersCountDecreesed: Condition = memoryAllocationLock.newCondition()

    fun createBuffers(previewSize: Dimensions, outputSize: Dimensions) {
        val width: Int = previewSize.width
        val height: Int = previewSize.height
        this.computationFrame = YuvCameraFrame(
            yuvFrameData = getNewMat(height, width),
            width = width,
            height = height,
            outputWidth = outputSize.width,
            outputHeight = outputSize.height
        )
        // For a 640x480 preview this is ceil(640 * 480 * 1.5) = 460800 bytes, the same size as the
        // 720x640 Mat.
        this.latestCameraFrameBytesCopy =
            ByteArray(ceil((width * height * yuv420BytesPerPixel)).toInt())
    }

    fun decreaseMemoryUsersCount() {
        memoryAllocationLock.lock()
        memoryUsersCount.decrementAndGet()
        // signal wakes one waiter. Because deleteBuffers loops on the count, a wake-up while the
        // count is still above 0 just waits again.
        memoryUsersCountDecreesed.signal()
        memoryAllocationLock.unlock()
    }

    fun deleteBuffers() {
        memoryAllocationLock.lock()
        Logger
            .tag("[ScoutingCameraTag]")
            .log("[ImageBufferManager] deleteBuffers(): memoryAllocationLock locked.")
        // await releases the lock while waiting, so other threads can still increment and
        // decrement the count.
        while (memoryUsersCount.get() > 0) {
            Logger
                .tag("[ScoutingCameraTag]")
                .log("[ImageBufferManager] deleteBuffers(): memoryUsersCount is above 0. Awaiting.")
            memoryUsersCountDecreesed.await()
        }

        Logger
            .tag("[ScoutingCameraTag]")
            .log("[ImageBufferManager] deleteBuffers(): memoryUsersCount is 0. Proceeding with release")
        // After this, both buffers are null until createBuffers runs again.
        releaseJavaFrames()
        latestCameraFrameBytesCopy = null
        memoryAllocationLock.unlock()
        Logger
            .tag("[ScoutingCameraTag]")
            .log("[ImageBufferManager] deleteBuffers(): memoryAllocationLock unlocked.")
    }

    fun increaseMemoryUsersCount() {
        memoryAllocationLock.lock()
        memoryUsersCount.incrementAndGet()
        memoryAllocationLock.unlock()
    }

    /**
     * Creates a new [Mat] instance with the dimensions/parameters for holding
     * CV_8UC1-type YUV 4:2:0 image data.
     */
    private fun getNewMat(height: Int, width: Int): Mat {
        // Height 480 gives 480 + 240 = 720 rows: the luma rows followed by half as many rows of
        // chroma data.
        return Mat(height + height / 2, width, CvType.CV_8UC1)
    }

    /**
     * Takes a property reference so one helper both releases the frame's native data and clears
     * the field.
     */
    private fun releaseJavaFrame(frame: KMutableProperty0<YuvCameraFrame?>) {
        frame.get()?.release()
        frame.set(null)
    }

    fun releaseJavaFrames() {
        releaseJavaFrame(this::computationFrame)
    }

    companion object {
        const val yuv420BytesPerPixel: Float = 1.5f
    }
}
