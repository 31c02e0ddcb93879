package com.jalnenor.scouting.computervision.view.previewrendering

import android.graphics.ImageFormat
import android.graphics.YuvImage
import android.media.Image
import java.nio.ByteBuffer
import app.support.Logger

/**
 * Produces NV21 layout: the full Y plane, followed by interleaved V,U bytes.
 */
class Yuv420ToNV21Converter {

    private fun convertUsingBuiltInYuvImageType(image: Image, bytes: ByteArray): ByteArray {
        val yBuffer = image.planes[0].buffer
        val vBuffer = image.planes[2].buffer
        val uBuffer = image.planes[1].buffer
        // Y, then V, then U plane content
        val planeBytes = ByteArray(yBuffer.capacity() + vBuffer.capacity() + uBuffer.capacity())
        yBuffer.get(planeBytes, 0, yBuffer.capacity())
        vBuffer.get(planeBytes, yBuffer.capacity(), vBuffer.capacity())
        uBuffer.get(planeBytes, yBuffer.capacity() + vBuffer.capacity(), uBuffer.capacity())
        val strides = arrayOf(
            image.planes[0].rowStride,
            image.planes[2].rowStride,
            image.planes[1].rowStride,
        )
        val yuvImage = YuvImage(planeBytes, ImageFormat.NV21, image.width, image.height, strides.toIntArray())
        return yuvImage.yuvData
    }

    private fun copyLuminanceBytes(
        yuvImage: Image,
        output: ByteArray,
        noOfValidBytesPerRow: Int,
    ): Int {
        return copyBytes(
            yuvImage = yuvImage,
            arrayIndex = 0,
            output = output,
            noOfValidBytesPerRow = noOfValidBytesPerRow,
            outputPosition = 0,
        )
    }

    private fun copyChrominanceBytes(
        yuvImage: Image,
        output: ByteArray,
        outputPosition: Int,
        noOfValidBytesPerRow: Int,
    ) {
        // Output position is last position of output filled by luminance.
        var position = outputPosition

        val pixelStride = yuvImage.planes[1].pixelStride
        val vBuffer = yuvImage.planes[2].buffer
        val uBuffer = yuvImage.planes[1].buffer
        val chrominanceBufferSize = uBuffer.remaining()
        // A chroma row holds half the width in samples, spread by pixelStride, with its own row stride.
        val chromaValidBytesPerRow = (noOfValidBytesPerRow + 1) / 2 * pixelStride
        val numberOfEmptyBytes = getNumberOfEmptyBytes(yuvImage.planes[1], chromaValidBytesPerRow)
        var rowCounter = chromaValidBytesPerRow
        var i = 0
        // Writes one V,U pair per step and advances the buffer index by pixelStride. After each chroma
        // row of valid bytes, the row padding is skipped. For example, width 640 with pixelStride 2
        // gives 320 pairs, then a skip of 64 when rowStride is 704.
        while (i < chrominanceBufferSize) {
            // Copy in interlaced NV21 format : VUVUVU
            output[position] = vBuffer[i]
            output[position + 1] = uBuffer[i]
            rowCounter -= pixelStride
            position += 2
            if (rowCounter <= 0) {
                rowCounter = chromaValidBytesPerRow
                // Skip the empty bytes at the end of the row
                i += numberOfEmptyBytes
            }
            i += pixelStride
        }
    }

    private fun copyBytes(
        yuvImage: Image,
        arrayIndex: Int,
        output: ByteArray,
        noOfValidBytesPerRow: Int,
        outputPosition: Int,
    ): Int {
        val buffer = yuvImage.planes[arrayIndex].buffer
        val bytesArrayLength = yuvImage.planes[arrayIndex]
        val numberOfEmptyBytes = getNumberOfEmptyBytes(bytesArrayLength, noOfValidBytesPerRow)
        // Note that buffer.remaining() can equal 0.
        val rowStride = yuvImage.planes[arrayIndex].rowStride
        var position = outputPosition
        // Each pass copies a whole stride, padding included, but advances only by the valid bytes.
        // The next row then overwrites the padding. For example, width 640 and rowStride 704 copy
        // 704 bytes and advance 640.
        while (buffer.remaining() >= rowStride) {
            buffer[output, position, rowStride]
            position += rowStride - numberOfEmptyBytes
        }

        // The last row usually ends without padding, so it is shorter than rowStride. It is copied
        // only when exactly width bytes remain.
        if (buffer.remaining() > 0 && buffer.remaining() == yuvImage.width) {
            buffer[output, position, yuvImage.width]
            position += (rowStride - numberOfEmptyBytes)
        }
        return position
    }

    /**
     * Gives the padding per row, for example 704 - 640 = 64.
     */
    private fun getNumberOfEmptyBytes(luminancePlane: Image.Plane, noOfValidBytesPerRow: Int): Int {
        return (luminancePlane.rowStride - noOfValidBytesPerRow)
    }

    private fun logBytes(yuvImage: Image, buffer: ByteBuffer) {
        val timber = Logger
        timber.tag("ImageBytes").log("==============================================================")
        timber.tag("ImageBytes").log("Row 0 Byte 0: Cb is ${buffer[0].toInt()}")
        timber.tag("ImageBytes").log("Row 0 Byte 1: Cb is ${buffer[1].toInt()}")
        timber.tag("ImageBytes").log("Row 0 Byte 2: Cb is ${buffer[2].toInt()}")
        timber.tag("ImageBytes").log("Row 0 Byte 3: Cb is ${buffer[3].toInt()}")
        val rowOffset = 1 * yuvImage.planes[1].rowStride
        timber.tag("ImageBytes").log("Row 1 Byte 0: Cb is ${buffer[rowOffset + 0].toInt()}")
        timber.tag("ImageBytes").log("Row 2 Byte 1: Cb is ${buffer[rowOffset + 1].toInt()}")
        timber.tag("ImageBytes").log("Row 3 Byte 2: Cb is ${buffer[rowOffset + 2].toInt()}")
        timber.tag("ImageBytes").log("Row 4 Byte 3: Cb is ${buffer[rowOffset + 3].toInt()}")
        val rowOffset2 = 1 * yuvImage.planes[1].rowStride
        timber.tag("ImageBytes").log("Row 1 Byte 0: Cb is ${buffer[rowOffset2 + 0].toInt()}")
        timber.tag("ImageBytes").log("Row 2 Byte 1: Cb is ${buffer[rowOffset2 + 1].toInt()}")
        timber.tag("ImageBytes").log("Row 3 Byte 2: Cb is ${buffer[rowOffset2 + 2].toInt()}")
        timber.tag("ImageBytes").log("Row 4 Byte 3: Cb is ${buffer[rowOffset2 + 3].toInt()}")
    }

    private fun emptyBytesAtEndOfStrideConvertion(yuvImage: Image, output: ByteArray): ByteArray {
        val noOfValidBytesPerRow = yuvImage.width
        //  First copy the luminance plane knowing that there is no interlacing between luminance value.
        val outputPosition = copyLuminanceBytes(yuvImage, output, noOfValidBytesPerRow)
        // Handle chrominance according to color format and interlacing format
        copyChrominanceBytes(
            yuvImage,
            output,
            outputPosition,
            noOfValidBytesPerRow,
        )
        return output
    }

    private fun noEmptyBytesAtEndOfStrideConvertion(yuvImage: Image, output: ByteArray): ByteArray {
        val yBuffer: ByteBuffer = yuvImage.planes[0].buffer
        val uBuffer: ByteBuffer = yuvImage.planes[1].buffer
        val vBuffer: ByteBuffer = yuvImage.planes[2].buffer

        val ySize = yBuffer.remaining()
        val uSize = uBuffer.remaining()
        val vSize = vBuffer.remaining()

        var position = 0

        // Copy the Y values
        yBuffer.get(output, position, ySize)
        position += ySize

        val u = 1
        // A pixelStride of 1 means U and V are separate planes, so their bytes are interleaved one
        // by one.
        if (yuvImage.planes[u].pixelStride == 1) {
            // Interlace V and U values one by one (NV21 order)
            var i = 0
            while (i < vSize) {
                output[position++] = vBuffer[i]
                output[position++] = uBuffer[i]
                i++
            }
        } else {
            // Copy the V plane after the Y values
            vBuffer.get(output, position, vSize)
            // Put every second U value right after a V value, giving NV21 order (VUVU...)
            var i = 0
            // With pixelStride 2 the V plane is copied whole. Every second U byte is then written
            // at the odd offsets after the V samples, giving VUVU order.
            while (i <= uSize) {
                output[position + 1 + i] = uBuffer[i]
                i += 2
            }
        }
        return output
    }

    fun convert(image: Image, bytes: ByteArray): ByteArray {
        return image.planes[0]
            .run {
                // A rowStride equal to width means rows have no padding, so planes are copied in
                // bulk. Otherwise padding is stripped row by row. Both paths fill and return the
                // given array, which must be large enough for the NV21 result.
                if (rowStride == image.width) {
                    noEmptyBytesAtEndOfStrideConvertion(image, bytes)
                } else {
                    emptyBytesAtEndOfStrideConvertion(image, bytes)
                }
            }
    }

}
