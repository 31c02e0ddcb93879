/*
 * Reads EXIF flip and rotation from an image stream when the policy and MIME type allow it. It
 * then applies them to a decoded bitmap by drawing it through a matrix onto a new bitmap.
 */
package app.image3

import coil.decode.ExifOrientationPolicy

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.graphics.createBitmap
import androidx.exifinterface.media.ExifInterface

internal object ExifTransformer {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    fun readExifData(
        mimeType: String?,
        source: okio.BufferedSource,
        policy: ExifOrientationPolicy,
    ): ExifData {
        val shouldReadExif = shouldReadExif(policy, mimeType)
        return if (shouldReadExif) {
            // peek reads the EXIF bytes without consuming them, so the caller can still decode the
            // image from the same source.
            val exifOrientation = ExifInterface(ExifInputStream(source.peek().inputStream())).let { exif ->
                ExifData(exif.isFlipped, exif.rotationDegrees)
            }
            exifOrientation
        } else {
            ExifData.NONE
        }
    }

    fun applyExifOrientation(inBitmap: Bitmap, exifData: ExifData): Bitmap {
        // Only positive rotations count. With no flip and no rotation, the input bitmap is
        // returned as is and is not recycled.
        if (!exifData.isFlipped && !isRotated(exifData)) return inBitmap

        val matrix = Matrix()
        val centerX = inBitmap.width / 2f
        val centerY = inBitmap.height / 2f

        // horizontal flip
        if (exifData.isFlipped) {
            matrix.postScale(-1f, 1f, centerX, centerY)
        }

        // rotate
        if (isRotated(exifData)) {
            matrix.postRotate(exifData.rotationDegrees.toFloat(), centerX, centerY)
        }

        // translate the matrix to ensure all pixels are in the positive quadrant.
        val mappedRect = RectF(0f, 0f, inBitmap.width.toFloat(), inBitmap.height.toFloat())
        matrix.mapRect(mappedRect)
        // Example: a 400x200 bitmap rotated 90 degrees about (200,100) maps to (100,-100,300,300).
        // It is shifted by (-100,100) into a 200x400 output.
        if (mappedRect.left != 0f || mappedRect.top != 0f) {
            matrix.postTranslate(-mappedRect.left, -mappedRect.top)
        }

        val outBitmap = if (isSwapped(exifData)) {
            createBitmap(inBitmap.height, inBitmap.width, inBitmap.config ?: Bitmap.Config.ARGB_8888)
        } else {
            createBitmap(inBitmap.width, inBitmap.height, inBitmap.config ?: Bitmap.Config.ARGB_8888)
        }
        Canvas(outBitmap).drawBitmap(inBitmap, matrix, paint)
        // The input is recycled, so callers must use only the returned bitmap from here on.
        inBitmap.recycle()
        return outBitmap
    }
}
