/*
 * Reuses one YUV buffer per frame. copyBytesToFrame fills it and converts it into tempMat, rgb is
 * a centered crop view of tempMat, and gray reads the Y rows. Call copyBytesToFrame before reading
 * rgb.
 */
package com.jalnenor.scouting.computervision.model

import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.Rect
import org.opencv.imgproc.Imgproc

class YuvCameraFrame(
    private val yuvFrameData: Mat,
    private val width: Int,
    private val height: Int,
    private val outputWidth: Int,
    private val outputHeight: Int,
    var hasBeenDisplayed: Boolean = false
) : CameraFrame {
    private val tempMat = Mat(height, width, CvType.CV_8UC3)

    /**
     * A submatrix view over tempMat, so each conversion updates rgb without copying.
     */
    override val rgb = Mat(tempMat, calculateRect())

    // Centered crop of the output size within the full frame
    private fun calculateRect(): Rect {
        // Example: width 1920 and outputWidth 1080 give x 420.
        val x = (width - outputWidth) / 2
        val y = (height - outputHeight) / 2

        return Rect(x, y, outputWidth, outputHeight)
    }

    fun copyBytesToFrame(bytes: ByteArray) {
        yuvFrameData.put(0, 0, bytes)
        // NV21 YUV to 3-channel RGB
        Imgproc.cvtColor(yuvFrameData, tempMat, 92, 3)
    }

    fun release() {
        tempMat.release()
        rgb.release()
        yuvFrameData.release()
    }

    override fun gray(): Mat {
        // Returns a view of the buffer, so the next copyBytesToFrame overwrites it.
        return yuvFrameData.submat(0, height, 0, width)
    }
}
