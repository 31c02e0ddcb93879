/*
 * Turns a requested photo into a JPEG capture feed for CameraAssistanceService. takePhoto only
 * stores a pending request. The capture callback registered at construction later takes that
 * request and clears it in one atomic step when an image arrives. Images that arrive with no
 * request pending are closed unused, and each request is served by at most one image. The image
 * becomes JPEG bytes through the bitmap converter. Those bytes are joined with size and camera
 * data and optional area data. The result goes to photoTaken, or photoCaptureFailed is called when
 * the measuring-area coordinates are empty.
 */
package com.jalnenor.scouting.computervision.model.hirescapture

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.media.Image
import android.media.ImageReader
import android.util.Size
import io.reactivex.processors.PublishProcessor
import app.camera.CameraStateHolder
import com.jalnenor.scouting.computervision.imageprocessing.hires.CameraCaptureError
import com.jalnenor.scouting.computervision.imageprocessing.hires.CameraCaptureFeed
import com.jalnenor.scouting.computervision.imageprocessing.hires.CameraCaptureResult
import com.jalnenor.scouting.computervision.imageprocessing.hires.SurfaceMeasurementInfo
import com.jalnenor.scouting.computervision.model.areameasurement.AreaMeasurementFeedToBitmapConverter
import com.jalnenor.scouting.computervision.model.areameasurement.CoordinatesComputer
import com.jalnenor.scouting.computervision.model.areameasurement.ImageOutputSizeCalculator
import com.jalnenor.scouting.computervision.service.CameraAssistanceService
import com.jalnenor.scouting.computervision.service.CameraError
import com.jalnenor.scoutingapp.camera.model.CameraCaptureInfo
import app.image2.ImageResource
import app.support.Logger
import app.sensors.CombinedSensorData
import java.io.ByteArrayOutputStream
import java.util.concurrent.atomic.AtomicReference

/**
 * Services the HiRes image taking requests: when an image arrives from the camera's ImageReader
 * and a photo was requested, the image is converted and passed to the CameraAssistanceService.
 */
class ArHighResCaptureController(
    private val cameraPropertiesHolder: CameraStateHolder,
    private val hiResImageCaptureStatusBroadcaster: PublishProcessor<ImageResource.CaptureStatus>,
    private val cameraAssistanceService: CameraAssistanceService,
    private val coordinatesComputer: CoordinatesComputer,
    private val areaMeasurementFeedToBitmapConverter: AreaMeasurementFeedToBitmapConverter,
    private val outputSizeCalculator: ImageOutputSizeCalculator,
) {

    /**
     * Sends every image delivered to the capture reader to onArHiResImageReceived, for as long as
     * the holder keeps this callback.
     */
    init {
        cameraPropertiesHolder.onCaptureImageAvailable = this::onArHiResImageReceived
    }

    /**
     * Holds the single pending request, where null means no photo is wanted. getAndSet in the
     * callback makes sure a request is used only once.
     */
    private val photoRequest: AtomicReference<PhotoRequest?> = AtomicReference(null)

    fun takePhoto(measuredSurfaceArea: Float?, combinedSensorData: CombinedSensorData?) {
        // A later call replaces an unserved earlier request, so only the latest arguments are
        // used.
        photoRequest.set(PhotoRequest(measuredSurfaceArea, combinedSensorData))
    }

    /**
     * Encodes at JPEG quality 100 into an in-memory stream and returns all bytes written.
     */
    private fun bitmapToByteArray(bmp: Bitmap): ByteArray {
        val outputStream = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        return outputStream.toByteArray()
    }

    private fun getBytes(image: Image): ByteArray {
        // the bitmap is recycled after we have converted it to byte array
        val bitmap = areaMeasurementFeedToBitmapConverter.convert(image)
        // Encoding must come before recycle, because the bitmap's pixels are freed by recycle and
        // the bitmap cannot be used after it.
        val byteArray = bitmapToByteArray(bitmap)
        bitmap.recycle()
        return byteArray
    }

    /**
     * Works out the output size from the camera image and the on-screen preview. For example, a
     * 4000x3000 image and a 1080x2280 view: the view is aligned to 2280x1080, scale =
     * min(4000/2280, 3000/1080) ≈ 1.754, and the output is 4000x1895.
     */
    private fun getCaptureInfo(image: Image): CameraCaptureInfo {
        val imageSize = Size(image.width, image.height)
        //get the size of the preview, which is used to calculate the resolution of the image that is needed
        val surfaceView = cameraPropertiesHolder.surfaceView
        val previewSize = if (surfaceView != null) {
            Size(surfaceView.width, surfaceView.height)
        } else {
            // With no surface view, a landscape image yields an output size equal to the image
            // size, because the scale is 1.
            imageSize
        }
        val imageOutputSize = outputSizeCalculator.calculateOutputSize(imageSize, previewSize)

        // With no output properties, cameraCharacteristics is null and sensorOrientation falls
        // back to 0.
        return CameraCaptureInfo(
            focalLength = cameraPropertiesHolder.zoom,
            cameraCharacteristics = cameraPropertiesHolder.cameraOutputProperties?.cameraCharacteristics,
            sensorOrientation =  cameraPropertiesHolder.cameraOutputProperties?.sensorOrientation ?: 0,
            pictureSize = imageSize,
            outputSize = imageOutputSize
        )
    }

    private fun getJpegBytes(image: Image): ByteArray {
        if (image.format != ImageFormat.JPEG) {
            throw RuntimeException("[HiResImageCaptureManager] getJpegBytes(): imageFormat of the 'image' parameter is different than assumed ImageFormat.JPEG. " +
                    "You must have changed the hiResImageFormat for the ImageReader used for high resolution image capture.")
        }
        val buffer = image.planes[0].buffer
        val bytes = ByteArray(buffer.remaining())
        buffer.get(bytes, 0, bytes.size)
        return bytes
    }

    private fun handleCapturedImage(
        image: Image,
        request: PhotoRequest
    ) {
        // The feed is null only when the coordinates were empty, because that is the only error
        // case produceCameraCaptureResult builds.
        val cameraCaptureFeed = produceCameraCaptureResult(
            image,
            request.measuredSurfaceArea
        ).cameraCaptureFeed

        if (cameraCaptureFeed != null)
            // The sensor data comes from the moment takePhoto was called, not from when the image
            // arrived.
            cameraAssistanceService.photoTaken(
                cameraCaptureFeed,
                request.combinedSensorData
            )
        else
            cameraAssistanceService.photoCaptureFailed(CameraError.ImageAcquirementFailed())
    }

    fun onArHiResImageReceived(reader: ImageReader) {
        Logger.info("[Camera] [ArHighResCaptureController] Augmented Reality HiRes picture received")
        // The request is cleared before it is handled, so a failure during handling does not leave
        // it pending for the next image.
        try {
            // .use makes sure that the image gets closed after the block is executed
            reader.acquireLatestImage().use { image ->
                photoRequest.getAndSet(null)?.let { request ->
                    handleCapturedImage(image, request)
                }
            }
        } catch (ex: IllegalStateException) {
            // On this path the failure is reported only to status subscribers, and neither
            // photoTaken nor photoCaptureFailed is called. Other exception types are not caught
            // and propagate to the caller.
            hiResImageCaptureStatusBroadcaster.onNext(ImageResource.CaptureStatus.CaptureException)
            Logger.error("[Camera] [ArHighResCaptureController] onArHiResImageReceived() failed with IllegalStateException: ${ex.message}")
        }
    }

    private fun produceCameraCaptureResult(
        image: Image,
        measuredSurfaceArea: Float?
    ): CameraCaptureResult {
        // The coordinates are checked first, so no bitmap conversion or encoding work is done when
        // they are missing.
        val measuringAreaScreenCoordinates = coordinatesComputer.getMeasuringAreaScreenCoordinates()
        return if (measuringAreaScreenCoordinates.isEmpty()) {
            CameraCaptureResult(
                cameraCaptureError = CameraCaptureError.CouldNotComputeAreaMeasurementCoords()
            )
        } else {
            val bytes = getBytes(image)
            val captureInfo = getCaptureInfo(image)
            // When no area was measured, areaInfo is null and the feed is still produced without
            // measurement data.
            val areaInfo = measuredSurfaceArea?.let {
                SurfaceMeasurementInfo(
                    measuringAreaScreenCoordinates, measuredSurfaceArea
                )
            }
            CameraCaptureResult(
                cameraCaptureFeed = CameraCaptureFeed(bytes, captureInfo, areaInfo)
            )
        }
    }

    /**
     * Snapshot of the arguments given to takePhoto, kept until an image arrives to serve it.
     */
    private data class PhotoRequest(
        val measuredSurfaceArea: Float?,
        val combinedSensorData: CombinedSensorData?
    )
}
