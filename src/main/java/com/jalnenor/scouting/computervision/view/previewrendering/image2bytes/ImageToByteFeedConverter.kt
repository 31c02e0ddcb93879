/*
 * Turns the newest camera preview frame into NV21 bytes. getPreviewBytesFromCameraImage waits up
 * to 250 ms for the camera open/close semaphore, so that frames are not read while the camera is
 * opening or closing. It then takes the latest image from the reader. It skips the image when
 * capture is off or its size differs from the configured preview size. Otherwise it converts the
 * image into the buffer manager's frame byte array and releases the semaphore in finally.
 */
package com.jalnenor.scouting.computervision.view.previewrendering.image2bytes

import android.media.Image
import android.media.ImageReader
import app.camera.CameraStateHolder
import app.support.Logger
import com.jalnenor.scouting.computervision.view.previewrendering.ImageBufferManager
import com.jalnenor.scouting.computervision.view.previewrendering.Yuv420ToNV21Converter
import com.jalnenor.scouting.computervision.view.previewrendering.Yuv420ToRgbMultithreadedConverter
import java.util.concurrent.TimeUnit

/**
 * This class is designed to get OpenCV-suitable bytes from the camera image
 */
class ImageToByteFeedConverter(
    private val cameraPropertiesHolder: CameraStateHolder,
    private val yuv420ToNV21Converter: Yuv420ToNV21Converter,
    private val yuv420ToRgbMultithreadedConverter: Yuv420ToRgbMultithreadedConverter
) {

    /**
     * Get camera image data in NV21 (YUV) format, so that it can be processed by OpenCV
     */
    private fun getImageBytesInSupportedFormat(image: Image, imageBufferManager: ImageBufferManager): ByteArray {
        // The user count is lowered in finally, so it drops even when convert throws. The frame
        // array must already be allocated, or `!!` throws NullPointerException.
        imageBufferManager.increaseMemoryUsersCount()
        val returnedBytes: ByteArray = try {
            yuv420ToNV21Converter.convert(image = image, bytes = imageBufferManager.latestCameraFrameBytesCopy!!)
        } finally {
            imageBufferManager.decreaseMemoryUsersCount()
        }
        return returnedBytes
    }

    /**
     * When the properties or the preview size are missing, both sides compare against -1, so the
     * method returns false.
     */
    private fun imageSizeMatchesConfigurationDimensions(image: Image): Boolean =
        image.width == (cameraPropertiesHolder.cameraOutputProperties?.previewSize?.width ?: -1) &&
            image.height == (cameraPropertiesHolder.cameraOutputProperties?.previewSize?.height ?: -1)

    fun getPreviewBytesFromCameraImage(
        previewImageReader: ImageReader,
        imageBufferManager: ImageBufferManager
    ): ByteArray? {
        // if the open/close lock can't be taken in time, the latest image is dropped
        if (cameraPropertiesHolder.openCloseSemaphore.tryAcquire(250, TimeUnit.MILLISECONDS) == false) {
            Logger.d("[Camera] [ImageToByteFeedConverter] getPreviewBytesFromCameraImage could not acquire cameraOpenCloseLock")
            // The pending frame is still taken and closed so it does not stay in the reader.
            try {
                previewImageReader.acquireLatestImage()?.close()
            } catch (illegalStateException: IllegalStateException) {
                Logger.d("[Camera] [ImageToByteFeedConverter] failed while trying to close redundant camera image")
            } catch (e: Exception) {
                Logger.d("[Camera] [ImageToByteFeedConverter].getPreviewBytesFromCameraImage() Exception: ${e.message}")
            }
            // Null means no frame for this call; the caller gets the same result for a missing
            // image, a cleared capture flag or a size mismatch.
            return null
        }

        var returnedBytes: ByteArray? = null

        // `use` closes the image after the block, including on the early `return@use` paths and on
        // exceptions.
        try {
            previewImageReader
                .acquireLatestImage()
                ?.use { image ->
                    if (cameraPropertiesHolder.captureFlag.get().not()) return@use

                    if (imageSizeMatchesConfigurationDimensions(image).not()) {
                        Logger.d("[Camera] [ImageToByteFeedConverter] previewImageReader?.acquireLatestImage() returned image of a wrong size")
                        return@use
                    }

                    returnedBytes = getImageBytesInSupportedFormat(image, imageBufferManager)
                }
        } catch (illegalStateException: IllegalStateException) {
            Logger.d("[Camera] [ImageToByteFeedConverter] failed while trying to close redundant camera image")
        } catch (e: Exception) {
            Logger.d("[Camera] [ImageToByteFeedConverter].getPreviewBytesFromCameraImage() Exception: ${e.message}")
        } finally {
            // The semaphore is released only on this path, where tryAcquire succeeded; the early
            // return above never reaches it.
            cameraPropertiesHolder.openCloseSemaphore.release()
        }

        return returnedBytes
    }
}
