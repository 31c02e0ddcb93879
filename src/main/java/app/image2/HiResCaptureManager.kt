/*
 * Takes one high-resolution still on request and turns the resulting JPEG into an ImageResource.
 * takePhoto posts work to the camera operation thread. That thread checks the pending-close flag,
 * then sends a single still-capture request using the device, session and reader currently held by
 * the shared CameraStateHolder. While the request runs, the capture callback records the lens
 * focal length. When the holder later reports a secondary image, the bytes and capture metadata
 * are packed together, published to the sink and announced on the status processor.
 */
package app.image2

import android.graphics.ImageFormat
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.media.Image
import android.media.ImageReader
import android.util.Log
import android.util.Size
import app.camera.CameraStateHolder
import app.camera3.CameraThreads
import app.camera4.PhotoTrigger
import app.core.resources.mapAllNonNull3
import com.jalnenor.scoutingapp.camera.model.CameraCaptureInfo
import io.reactivex.processors.PublishProcessor

/**
 * Device, session and reader are read from the holder at each capture rather than cached, so every
 * request uses whatever the holder holds at that moment.
 */
class HiResCaptureManager(
    private val cameraPropertiesHolder: CameraStateHolder,
    private val concurrentTasksHandler: CameraThreads,
    private val hiResImageHolder: ImageResourceSink,
    private val hiResImageCaptureStatusBroadcaster: PublishProcessor<ImageResource.CaptureStatus>
): PhotoTrigger {

    /**
     * Focal length of the capture in flight: cleared in onCaptureStarted, then filled from partial
     * or total results. It stays null until a result carrying LENS_FOCAL_LENGTH arrives, and is
     * copied into the CameraCaptureInfo built for the image.
     */
    private var lastFocalLengthFromCaptureResult: Double? = null


    init {
        // Registering in init routes the holder's secondary-image notifications here from
        // construction on, with no separate start call.
        cameraPropertiesHolder.onSecondaryImageAvailable = ::onHiResImageReceived
    }

    /**
     * Each size falls back down a chain when cameraOutputProperties is null or lacks the value:
     * preview size to the image size, surface size to preview size, output size to surface size.
     * For a 4032x3024 JPEG with no output properties, picture, preview and output sizes are all
     * 4032x3024, orientation is 0 and characteristics are null.
     */
    private fun buildCaptureInfo(image: Image): CameraCaptureInfo = cameraPropertiesHolder.run {
        val pictureSize = Size(image.width, image.height)
        val previewSize = cameraOutputProperties?.previewSize ?: pictureSize
        val actualPreviewSize = cameraOutputProperties?.previewSurfaceSize ?: previewSize
        val cameraCharacteristics = cameraOutputProperties?.cameraCharacteristics
        val sensorOrientation = cameraOutputProperties?.sensorOrientation ?: 0
        val outputSize = cameraOutputProperties?.pictureSize ?: actualPreviewSize

        CameraCaptureInfo(lastFocalLengthFromCaptureResult,
            cameraCharacteristics,
            sensorOrientation,
            pictureSize,
            outputSize)
    }

    /**
     * The image is closed in finally even if building or publishing the result throws, so the
     * reader gets its buffer back. An IllegalStateException from acquiring or processing the image
     * becomes a CaptureException status instead of reaching the caller.
     */
    private fun onHiResImageReceived(hiResImageReader: ImageReader) {
        Log.i("[ScoutingCameraTag]", "[HiResImageCaptureManager] HiRes picture received")

        try {
            val hiResImage = hiResImageReader.acquireLatestImage()
            try {
                onPictureTaken(hiResImage)
            } finally {
                hiResImage.close()
            }
        } catch (e: IllegalStateException) {
            hiResImageCaptureStatusBroadcaster.onNext(ImageResource.captureExceptionResource.captureStatus)
            Log.e(
                "HiResCaptureLog",
                "[HiResImageCaptureManager] onHiResImageReceived() failed with IllegalStateException: ${e.message}"
            )
        }
    }

    /**
     * Copies the whole JPEG out of plane 0, where a JPEG image keeps its compressed data; any
     * other format throws. The copy is needed because the plane's buffer belongs to the Image and
     * is invalid once the caller closes it.
     */
    private fun getJpegBytes2(image: Image): ByteArray {
        if (image.format != ImageFormat.JPEG) {
            throw RuntimeException(
                "[HiResImageCaptureManager] getJpegBytes(): imageFormat of the 'image' " +
                        "parameter is different than assumed ImageFormat.JPEG. You must have changed the " +
                        "hiResImageFormat for the ImageReader used for high resolution image capture."
            )
        }

        val buffer = image.planes[0].buffer
        // remaining() is the byte count from the buffer's current position to its limit, so the
        // array holds exactly the encoded JPEG.
        val byteArray = ByteArray(buffer.remaining())
        buffer.get(byteArray)

        return byteArray
    }


    /**
     * Sends one still-capture request aimed at the reader's surface, with continuous-picture
     * autofocus. Results return through captureCallback on hiResImageProcessingHandler; the image
     * itself arrives separately via onHiResImageReceived. Each of the three caught exceptions is
     * logged and reported as a CaptureException status rather than rethrown.
     */
    private fun dispatchCaptureRequest2(device: CameraDevice, hiResImageReader: ImageReader, captureSession: CameraCaptureSession) {
        try {
            val captureRequestBuilder: CaptureRequest.Builder =
                device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE)

            captureRequestBuilder.addTarget(hiResImageReader.surface)

            captureRequestBuilder.let { requestBuilder ->
                requestBuilder.set(
                    CaptureRequest.CONTROL_AF_MODE,
                    CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE
                )

                val hiResCaptureRequest: CaptureRequest = requestBuilder.build()

                captureSession.capture(
                    hiResCaptureRequest,
                    captureCallback,
                    concurrentTasksHandler.hiResImageProcessingHandler
                )
            }
        }
        catch (e: CameraAccessException) {
            Log.e(
                "HiResCaptureLog",
                "[HiResImageCaptureManager] dispatchCaptureRequest() failed with CameraAccessException: ${e.message}"
            )
            hiResImageCaptureStatusBroadcaster.onNext(ImageResource.captureExceptionResource.captureStatus)
        } catch (e: IllegalStateException) {
            Log.e(
                "HiResCaptureLog",
                "[HiResImageCaptureManager] dispatchCaptureRequest() failed with IllegalStateException: ${e.message}"
            )
            hiResImageCaptureStatusBroadcaster.onNext(ImageResource.captureExceptionResource.captureStatus)
        } catch (e: IllegalArgumentException) {
            Log.e(
                "HiResCaptureLog",
                "[HiResImageCaptureManager] dispatchCaptureRequest() failed with IllegalArgumentException: ${e.message}"
            )
            hiResImageCaptureStatusBroadcaster.onNext(ImageResource.captureExceptionResource.captureStatus)
        }
    }


    /**
     * When mapAllNonNull3 yields null, the ?: branch reports the capture as ignored with the
     * camera-stopped status. The block ends in true so that a finished dispatch gives a non-null
     * value and skips that branch.
     */
    private fun initializeHiResCapture() {
        mapAllNonNull3(cameraPropertiesHolder.cameraDevice,
            cameraPropertiesHolder.activePreviewReader,
            cameraPropertiesHolder.captureSession) { cameraDevice, hiResImageReader, captureSession ->

            Log.d("HiResCaptureLog","HiResImageCaptureManager.initializeHiResCapture() -> calling dispatchCaptureRequest")
            dispatchCaptureRequest2(cameraDevice, hiResImageReader, captureSession)
            true
        } ?: run {
            Log.d("HiResCaptureLog","HiResImageCaptureManager.initializeHiResCapture() -> multiLet failed -> " +
                "sending IMAGE_CAPTURE_IGNORED_CAMERA_STOPPED")
            hiResImageCaptureStatusBroadcaster.onNext(ImageResource.ignoredResource.captureStatus)
        }
    }

    /**
     * Returns at once. The request is built later on cameraOperationHandler's thread, after any
     * camera operations posted there earlier.
     */
    override fun takePhoto() {
        Log.d("HiResCaptureLog", "HiResImageCaptureManager.takePhoto() -> will post Runnable to create capture request")

        concurrentTasksHandler.cameraOperationHandler.post {
            takePhotoInternal()
        }
    }

    /**
     * pendingClose is read on the camera thread just before dispatch. If a close is pending, the
     * capture is answered with the ignored status and no request is sent.
     */
    private fun takePhotoInternal() {
        if (!cameraPropertiesHolder.pendingClose.get()) {
            Log.d("HiResCaptureLog","HiResImageCaptureManager.takePhoto() -> calling initializeHiResCapture")
            initializeHiResCapture()
        } else {
            hiResImageCaptureStatusBroadcaster.onNext(ImageResource.ignoredResource.captureStatus)
            Log.d(
                "HiResCaptureLog",
                "HiResImageCaptureManager.takePhoto() ignored since cameraStopRequestArrived == true !!!"
            )
        }
    }

    /**
     * onCaptureStarted clears the focal length so a value from an earlier capture is dropped.
     * Partial results, then the total result, overwrite it; a result without the key keeps the
     * current value. An aborted sequence is turned into an aborted result.
     */
    private val captureCallback = object : CameraCaptureSession.CaptureCallback() {
        override fun onCaptureCompleted(
            session: CameraCaptureSession,
            request: CaptureRequest,
            result: TotalCaptureResult
        ) {
            // The lens reports a Float; it is stored as Double.
            result.get(CaptureResult.LENS_FOCAL_LENGTH)?.let { lastFocalLengthFromCaptureResult = it.toDouble() }
        }

        override fun onCaptureProgressed(
            session: CameraCaptureSession,
            request: CaptureRequest,
            partialResult: CaptureResult
        ) {
            partialResult.get(CaptureResult.LENS_FOCAL_LENGTH)?.let { lastFocalLengthFromCaptureResult = it.toDouble() }

        }

        override fun onCaptureStarted(
            session: CameraCaptureSession,
            request: CaptureRequest,
            timestamp: Long,
            frameNumber: Long
        ) {
            super.onCaptureStarted(session, request, timestamp, frameNumber)
            lastFocalLengthFromCaptureResult = null
        }

        // Called when the sequence is cut short, for example by closing the session, before its
        // results are delivered.
        override fun onCaptureSequenceAborted(session: CameraCaptureSession, sequenceId: Int) {
            onHiResCaptureAborted()
        }
    }

    /**
     * The shared aborted resource has no feed. It is published before the status goes out, so the
     * sink already holds the abort when status observers react.
     */
    private fun onHiResCaptureAborted() {
        Log.d("HiResCaptureLog","HiResImageCaptureManager: onHiResCaptureAborted")

        hiResImageHolder.publish(ImageResource.abortedResource)
        hiResImageCaptureStatusBroadcaster.onNext(ImageResource.abortedResource.captureStatus)
    }

    /**
     * Bytes and capture info are taken while the caller still holds the image open. Publishing
     * before broadcasting ImageCaptured means anyone reacting to the status can already read the
     * result from the sink.
     */
    private fun onPictureTaken(image: Image) {
        val imageResult = ImageResource(
            captureStatus = ImageResource.CaptureStatus.ImageCaptured,
            feed = ImageResource.ImageFeed(
                imageData = getJpegBytes2(image),
                buildCaptureInfo(image)
            )
        )

        hiResImageHolder.publish(imageResult)
        Log.d("HiResCaptureLog", "HiResImageCaptureManager: onPictureTaken (status: ${imageResult.captureStatus}")
        hiResImageCaptureStatusBroadcaster.onNext(imageResult.captureStatus)
    }

}
