/*
 * Turns an Android camera Image into an ARGB_8888 Bitmap of the same width and height. The image
 * is first rewritten as NV21 bytes by the injected converter. Those bytes are loaded into an
 * OpenCV matrix, colour-converted, and copied into the bitmap. The native matrices are released
 * once their data has been copied.
 */
package com.jalnenor.scouting.computervision.model.areameasurement

import android.graphics.Bitmap
import android.media.Image
import com.jalnenor.scouting.computervision.view.previewrendering.Yuv420ToNV21Converter
import org.opencv.core.CvType
import org.opencv.android.Utils
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc
import kotlin.math.ceil

class AreaMeasurementFeedToBitmapConverter(
    private val yuvConverter: Yuv420ToNV21Converter,
) {
    @Suppress("SameParameterValue")
    private fun convertImageToMat(
        width: Int,
        height: Int,
        converter: Yuv420ToNV21Converter,
        image: Image
    ): Mat {

        // NV21 keeps a full-size luma plane followed by half as many interleaved chroma bytes,
        // so the buffer holds 1.5 bytes per pixel and the matrix has height * 1.5 rows.
        @Suppress("ConvertArgumentToSet", "SpellCheckingInspection")
        val bytes = converter.convert(image, ByteArray(ceil(height * width * 1.5f).toInt()))
        // For a 640x480 image this gives 720 rows of 640 single-channel bytes, which is 460800
        // bytes, the same size as the buffer above.
        val nv21Mat = Mat(
            height + height / 2,
            width,
            CvType.CV_8UC1
        )

        val rgbMat = Mat(
            height + height / 2,
            width,
            CvType.CV_8UC1
        )

        // Copies the NV21 bytes into the matrix starting at its top-left element.
        nv21Mat.put(0, 0, bytes)
        Imgproc.cvtColor(nv21Mat, rgbMat, 92, 3)
        // Native matrix memory is freed here rather than left to garbage collection. rgbMat is
        // returned, so the caller becomes responsible for releasing it.
        nv21Mat.release()
        return rgbMat
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun convert(image: Image): Bitmap {
        val height = image.height
        val width = image.width

        // The bitmap is allocated first and filled inside also, so this same bitmap is what the
        // method returns.
        return Bitmap.createBitmap(
            width, height,
            Bitmap.Config.ARGB_8888
        ).also { bitmap ->
            val rgbMat = convertImageToMat(width, height, yuvConverter, image)
            Utils.matToBitmap(
                rgbMat,
                bitmap
            )
            // Freed only after matToBitmap has copied its pixels into the bitmap.
            rgbMat.release()
        }
    }
}
