/*
 * Pairs a capture outcome with, when an image was taken, its JPEG bytes and capture metadata. The
 * companion keeps one shared instance for each feedless outcome, so those paths reuse them instead
 * of allocating.
 */
package app.image2

import com.jalnenor.scoutingapp.camera.model.CameraCaptureInfo

/**
 * As a data class, equality compares status and feed. ImageFeed is a plain class, so two feeds are
 * equal only when they are the same object.
 */
data class ImageResource(val captureStatus: CaptureStatus, val feed: ImageFeed? = null) {

    companion object ImageResourceFactory {
        private val noImageAvailable = ImageResource(CaptureStatus.NoImageAvailable)
        private val captureAborted = ImageResource(CaptureStatus.CaptureAborted)
        private val captureIgnoredCameraStopped = ImageResource(CaptureStatus.CaptureIgnoredDueToCameraStoppedStatus)
        private val captureException = ImageResource(CaptureStatus.CaptureException)

        val noImageResource: ImageResource
            get() = noImageAvailable

        val abortedResource: ImageResource
            get() = captureAborted

        val ignoredResource: ImageResource
            get() = captureIgnoredCameraStopped

        val captureExceptionResource: ImageResource
            get() = captureException
    }

    enum class CaptureStatus {
        NoImageAvailable,
        ImageCaptured,
        CaptureAborted,
        CaptureIgnoredDueToCameraStoppedStatus,
        CaptureException
    }

    class ImageFeed(val imageData: ByteArray, val cameraCaptureInfo: CameraCaptureInfo)

}
