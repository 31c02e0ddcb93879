/*
 * Copies the planes of an Android YUV_420_888 Image into a caller-supplied byte array as the Y
 * plane followed by interleaved V/U bytes, and separately computes an RGB array with three bytes
 * per pixel. convert chooses the copy path by comparing the Y plane's row stride with the image
 * width. Both paths write in place and then pass the same array to the callback on the calling
 * thread. The three handler threads are started lazily through createHandler, which first takes
 * the single semaphore permit.
 */
package com.jalnenor.scouting.computervision.view.previewrendering

import android.media.Image
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import timber.log.Timber
import java.nio.ByteBuffer
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicInteger

/**
 * This class converts the Google Camera API 2 byte array to a YUV 420 byte array.
 */
class Yuv420ToRgbMultithreadedConverter {

    /**
     * Starts with one permit, which each createHandler call acquires before starting its thread.
     */
    private val processingSempahore = Semaphore(1)

    private val yPlaneThread = HandlerThread("yPlaneHandlerThread")
    /**
     * Built on first read: createHandler starts the thread and binds the handler to its looper.
     */
    private val yPlaneHandler: Handler by lazy { yPlaneThread.createHandler() }

    private val uPlaneThread = HandlerThread("uPlaneHandlerThread")
    private val uPlaneHandler: Handler by lazy { uPlaneThread.createHandler() }

    private val vPlaneThread = HandlerThread("vPlaneHandlerThread")
    private val vPlaneHandler: Handler by lazy { vPlaneThread.createHandler() }

    /**
     * Reset to zero at the start of each convert call.
     */
    var planesProcessed = AtomicInteger(0)

    /**
     * Returns the next free write position. Each full row copies rowStride bytes, then index steps
     * back by the padding, so the next row overwrites it. Example: width 640 and rowStride 704
     * give emptyBytes 64, so index advances 640 per row. The destination therefore needs room for
     * one stride beyond the last row written.
     */
    private fun copyBytes(
        image: Image,
        planeIndex: Int,
        destinationBytes: ByteArray,
        noOfValidBytesPerRow: Int,
        startIndex: Int,
    ): Int {
        lateinit var bytes: ByteBuffer
        bytes = image.planes[planeIndex].buffer
        var index = startIndex
        var len = 0
        val plane = image.planes[planeIndex]
        val numBytesPerRow = noOfValidBytesPerRow
        val emptyBytes = getNumberOfEmptyBytes(plane, numBytesPerRow)
        len = image.planes[planeIndex].rowStride

        // Loops only while a whole stride remains; a final row shorter than the stride falls to
        // the check below.
        while (bytes.remaining() >= len) {
            bytes.get(destinationBytes, index, len)
            index += len
            index -= emptyBytes
        }
        // The short final row is copied only when exactly width bytes remain.
        if (bytes.remaining() > 0 && bytes.remaining() ==
            image.width
        ) {
            bytes.get(destinationBytes, index, image.width)
            // Adding len and subtracting emptyBytes advances index by the width, so the returned
            // index sits just past this row.
            index += len
            index -= emptyBytes
        }

        return index
    }

    /** Copies the all the chrominance [android.media.Image.Plane] required to [destinationBytes]. */
    private fun copyChrominanceBytes(
        image: Image,
        destinationBytes: ByteArray,
        startIndex: Int,
        noOfValidBytesPerRow: Int
    ) {
        // Separate vBytes or uBytes having rowStride
        val uvPixelStride = image.planes[1].pixelStride
        val uBytes = image.planes[1].buffer
        val vBytes = image.planes[2].buffer

        var pos = startIndex
        val numberOfUvBytes = uBytes.remaining()
        // The padding is taken from the Y plane's stride and skipped in the chroma buffers too.
        val noOfEmptyBytes = getNumberOfEmptyBytes(image.planes[0], noOfValidBytesPerRow)
        var remainingBytesPerRow = noOfValidBytesPerRow

        var uvPixNum = 0
        // Writes V then U at each step, giving V/U pairs. With pixel stride 2, pos and uvPixNum
        // both advance by 2, so every other byte of each buffer is read.
        while (uvPixNum < numberOfUvBytes) {
            destinationBytes[pos] = vBytes.get(uvPixNum)
            destinationBytes[pos + 1] = uBytes.get(uvPixNum)

            remainingBytesPerRow -= uvPixelStride
            // Once a row's valid bytes are consumed, uvPixNum skips the padding. Example: width
            // 640, Y stride 704, pixel stride 2: after 320 steps the count reaches 0 and uvPixNum
            // jumps 64.
            if (remainingBytesPerRow <= 0) {
                uvPixNum += noOfEmptyBytes
                remainingBytesPerRow = noOfValidBytesPerRow
            }

            pos += uvPixelStride
            uvPixNum += uvPixelStride
        }
    }

    /** Starts this thread and returns a [Handler] on its looper; acquires the processing semaphore first. */
    private fun HandlerThread.createHandler(): Handler {
        // Blocks until the permit is free.
        processingSempahore.acquire()
        start()
        return Handler(looper)
    }

    /**
     * Handle the case where the rowStride does not equal imageWidth from YUV_420_888 [image] since
     * it contains empty horizontal bytes at end of every row.
     *
     * Note: Actually this handles the case where contrary to the docs, the Y plane buffer contains
     * empty bytes at the end besides the UV planes.
     */
    private fun emptyBytesAtEndOfStrideConversion(image: Image, bytes: ByteArray): ByteArray {
        // Only width bytes per row are kept; the rest of each stride is padding.
        val noOfValidBytesPerRow = image.width
        var index = 0
        // The luminance copy returns where the chroma bytes begin.
        index = copyLuminanceBytes(image, bytes, noOfValidBytesPerRow)
        copyChrominanceBytes(image, bytes, index, noOfValidBytesPerRow)

        return bytes
    }

    /**
     * Copy the chrominance channels from the Google API 2 image plane buffers.
     */
    private fun noEmptyBytesAtEndOfStrideConversion(
        image: Image,
        bytes: ByteArray
    ): ByteArray {
        var pos = 0
        // Plane 0 is all y Values
        val yBuffer = image.planes[0].buffer
        // Plane 1 is Cb
        val cbBuffer = image.planes[1].buffer
        // Plane 2 is Cr
        val crBuffer = image.planes[2].buffer
        val yPlaneSize = yBuffer.remaining()
        val cbBufferSize = cbBuffer.remaining()
        val crBufferSize = crBuffer.remaining()


        // The Y copy completes before this method returns. It writes only [0, yPlaneSize), and
        // the chroma bytes start at yPlaneSize, so the two writers never touch the same bytes.
        yBuffer.get(bytes, 0, yPlaneSize)

        // A pixel stride of 1 means the chroma planes are not interleaved.
        if (image.planes[1].pixelStride == 1) {
            // Writes one Cr then one Cb byte per sample right after Y. The loop is bounded by the
            // Cr size, so the Cb buffer must be at least as long.
            var index = yPlaneSize
            while (pos < crBufferSize) {
                bytes[index++] = crBuffer.get(pos)
                bytes[index++] = cbBuffer.get(pos)
                pos++
            }
        } else {
            // Copies the Cr buffer as-is directly after Y; the loop below then overwrites bytes
            // from yPlaneSize + 1 onward.
            crBuffer.get(bytes, yPlaneSize, crBufferSize)
            // Starting at yPlaneSize + 1 puts Cb bytes at odd offsets. Example: yPlaneSize 100
            // sends Cb index 0 to 101 and index 2 to 103.
            pos += yPlaneSize + 1
            for (i in 0 until cbBufferSize step 2) {
                bytes[pos + i] = cbBuffer.get(i)
            }
        }

        return bytes
    }

    /** Converts the input [image] to [bytes]. */
    fun convert(
        image: Image,
        bytes: ByteArray,
        resultCallback: (ByteArray) -> Unit
    ){
        planesProcessed.set(0)
        // Equal stride and width mean the Y rows have no padding, so the whole plane can be copied
        // at once.
        if (image.planes[0].rowStride == image.width) {
            noEmptyBytesAtEndOfStrideConversion(image, bytes)
        } else {
            emptyBytesAtEndOfStrideConversion(image, bytes)
        }
        resultCallback(bytes)
    }

    /** Converts the input [image] to a new RGB byte array. */
    fun convertToRGB(
        image: Image,
        bytes: ByteArray
    ): ByteArray {
        var pos = 0

        val yBuffer = image.planes[0].buffer
        val cbBuffer = image.planes[1].buffer
        val crBuffer = image.planes[2].buffer

        val yPlaneSize = yBuffer.remaining()
        val cbBufferSize = cbBuffer.remaining()
        val crBufferSize = crBuffer.remaining()

        val pixel = image.planes[1].pixelStride
        val width = image.width
        val noOfEmptyBytes = getNumberOfEmptyBytes(image.planes[0], width)
        val uvPixelStride = image.planes[1].pixelStride

        // Three output bytes per pixel, in R, G, B order.
        val imageSize = (width * image.height)
        val imageBuffer = ByteArray(imageSize * 3)

        var remainingBytesPerRow = width
        var yPixCoord = 0
        var UVPixel = 0

        for (i in 0 until imageSize) {
            // Each 2x2 pixel block shares one chroma sample. Example: x 5, y 3, pixel stride 2,
            // row stride 640 give 2*2 + 640*1 = 644.
            UVPixel = determineUvIndex(uvPixelStride, i % width, image.planes[1].rowStride, i / width)
            // Masking with 0xFF reads the byte as 0..255 instead of a signed value.
            val luminance = yBuffer.get(yPixCoord).toInt() and 0xFF
            val cb = cbBuffer.get(UVPixel).toInt() and 0xFF
            val cr = crBuffer.get(UVPixel).toInt() and 0xFF

            // Integer arithmetic with scaled coefficients; the divisions truncate toward zero.
            val redVal = cr * 1436 / 1024 + luminance - 179
            val greenVal = luminance - 46549 * cb / 131072 + 44 - cr * 93604 / 131072
            val blueVal = luminance + cb * 1814 / 1024 - 227

            // toByte keeps only the low 8 bits, so a value of 300 is stored as 44.
            imageBuffer[pos++] = redVal.toByte()
            imageBuffer[pos++] = (greenVal + 91).toByte()
            imageBuffer[pos++] = blueVal.toByte()

            yPixCoord++
            remainingBytesPerRow -= uvPixelStride
            if (remainingBytesPerRow <= 0) {
                UVPixel += noOfEmptyBytes
                remainingBytesPerRow = width
            }
            UVPixel += uvPixelStride
            // Writes one log line per pixel.
            Log.i("Processed pixel", "Pixel: $i")
        }

        return imageBuffer
    }

    /** Logs the first Cb bytes of the first rows of [image] and returns [bytes] unchanged. */
    fun convertToRGB2(
        image: Image,
        bytes: ByteArray
    ): ByteArray {
        val yBuffer = image.planes[0].buffer
        val cbBuffer = image.planes[1].buffer
        val crBuffer = image.planes[2].buffer
        val uvPixelStride = image.planes[1].pixelStride
        val uvRowStride = image.planes[1].rowStride
        val width = image.width
        val noOfValidBytesPerRow = image.width
        val height = image.height
        val imageBuffer = ByteArray(image.width * image.height * 3)

        Timber.tag("ImageBytes").i("==============================================================")
        Timber.tag("ImageBytes").i("Row 0 Byte 0: Cb is ${cbBuffer.get(0).toInt()}")
        Timber.tag("ImageBytes").i("Row 0 Byte 1: Cb is ${cbBuffer.get(1).toInt()}")
        Timber.tag("ImageBytes").i("Row 0 Byte 2: Cb is ${cbBuffer.get(2).toInt()}")
        Timber.tag("ImageBytes").i("Row 0 Byte 3: Cb is ${cbBuffer.get(3).toInt()}")
        // The chroma row stride, so the reads below come from the second Cb row.
        val rowOffset = image.planes[1].rowStride
        Timber.tag("ImageBytes").i("Row 1 Byte 0: Cb is ${cbBuffer.get(rowOffset + 0).toInt()}")
        Timber.tag("ImageBytes").i("Row 2 Byte 1: Cb is ${cbBuffer.get(rowOffset + 1).toInt()}")
        Timber.tag("ImageBytes").i("Row 3 Byte 2: Cb is ${cbBuffer.get(rowOffset + 2).toInt()}")
        Timber.tag("ImageBytes").i("Row 4 Byte 3: Cb is ${cbBuffer.get(rowOffset + 3).toInt()}")
        // Holds the same value as rowOffset, so these four lines log the same bytes again.
        val repeatedRowOffset = image.planes[1].rowStride
        Timber.tag("ImageBytes").i("Row 1 Byte 0: Cb is ${cbBuffer.get(repeatedRowOffset + 0).toInt()}")
        Timber.tag("ImageBytes").i("Row 2 Byte 1: Cb is ${cbBuffer.get(repeatedRowOffset + 1).toInt()}")
        Timber.tag("ImageBytes").i("Row 3 Byte 2: Cb is ${cbBuffer.get(repeatedRowOffset + 2).toInt()}")
        Timber.tag("ImageBytes").i("Row 4 Byte 3: Cb is ${cbBuffer.get(repeatedRowOffset + 3).toInt()}")

        return bytes
    }

    /**
     * Writes from index 0, so the returned value is also the offset where chroma starts.
     */
    private fun copyLuminanceBytes(
        image: Image,
        destinationBytes: ByteArray,
        noOfValidBytesPerRow: Int
    ): Int {
        return copyBytes(image, 0, destinationBytes, noOfValidBytesPerRow, 0)
    }

    private fun determineUvIndex(
        uvPixelStride: Int,
        pixelXCoord: Int,
        uvRowStride: Int,
        pixelYCoord: Int
    ): Int {
        // Halves both coordinates, then scales x by the pixel stride and y by the row stride.
        return uvPixelStride * (pixelXCoord / 2) + uvRowStride * (pixelYCoord / 2)
    }

    private fun getNumberOfEmptyBytes(luminancePlane: Image.Plane, noOfValidBytesPerRow: Int): Int {
        // Padding bytes per row; zero when the stride equals the valid width.
        return luminancePlane.rowStride - noOfValidBytesPerRow
    }
}
