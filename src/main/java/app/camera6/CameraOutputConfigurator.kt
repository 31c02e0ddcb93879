/*
 * Sets up the outputs of a rear camera. setUpRearCameraOutputs picks Fit and Fill preview sizes
 * from the supported preview sizes and derives a matching hi-res size for each. It then opens one
 * ImageReader per size, plus an optional still reader sized by selectBestPictureSize, and stores
 * the readers and a CameraOutputProperties in the shared CameraStateHolder. Each reader sends
 * frames to a listener from the holder on a handler from CameraThreads. If anything throws, the
 * readers opened so far are closed, the holder is not written, and the caller only gets false.
 */
package app.camera6

import android.hardware.camera2.CameraCharacteristics
import android.media.ImageReader
import android.util.Size

import app.camera.CameraOutputProperties
import app.camera.CameraStateHolder
import app.camera3.CameraThreads
import app.camera5.PreviewSelectorProvider as HiResPictureSizeSelectorProvider
import app.camera5.FrameProcessorProvider as PreviewSizeSelectorProvider

import camera2.CameraPreviewMode

import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Sets up camera outputs and readers based on camera mode.
 */
class CameraOutputConfigurator(
    private val cameraPropertiesHolder: CameraStateHolder,
    private val previewSizeSelectorProvider: PreviewSizeSelectorProvider,
    private val hiResPictureSizeSelectorProvider: HiResPictureSizeSelectorProvider,
    private val concurrentTasksHandler: CameraThreads
) {

    /**
     * Target length in pixels for the longer edge of the still picture size; selectBestPictureSize
     * measures each candidate's distance from this value.
     */
    private val MAX_PREVIEW_LONGER_EDGE = 2000

    /**
     * Pairs a size with its absolute distance from MAX_PREVIEW_LONGER_EDGE, so candidates can be
     * compared by that distance alone.
     */
    private class SizeCandidate(private val size: Size, private val differenceFromTarget: Int) {
        fun getSize(): Size = size
        fun getDifferenceFromTarget(): Int = differenceFromTarget
    }

    /** Reduce 16/9 to 1.78 */
    private fun computeAspectRatio(size: Size): Float {
        // Ordering the edges makes the ratio independent of orientation, so 1080x1920 and
        // 1920x1080 both give 1.78. Rounding to hundredths (177.77 becomes 178, then 1.78) lets
        // 1920x1080 and 1280x720 compare equal with == on floats.
        val (longer, shorter) = getOrderedDimensions(size)
        return ((longer.toFloat() / shorter.toFloat() * 100f).roundToInt() / 100f)
    }

    /**
     * Returns (longer, shorter); for a square size both values are equal.
     */
    private fun getOrderedDimensions(size: Size): Pair<Int, Int> =
        if (size.height > size.width) {
            Pair(size.height, size.width)
        } else {
            Pair(size.width, size.height)
        }

    /**
     * Replaces the current best only when the size is strictly closer to the target. A null best
     * counts as Int.MAX_VALUE, so the first size always wins, and on a tie the earlier size stays:
     * a best of 1800 (distance 200) is kept when 2200 (also 200) arrives.
     */
    private fun pickBetterCandidate(
        longerEdge: Int,
        size: Size,
        currentBestCandidate: SizeCandidate?
    ): SizeCandidate? {
        val difference = abs(longerEdge - MAX_PREVIEW_LONGER_EDGE)
        return if (difference < (currentBestCandidate?.getDifferenceFromTarget() ?: Int.MAX_VALUE)) {
            SizeCandidate(size, difference)
        } else {
            currentBestCandidate
        }
    }

    /**
     * Returns null only when the holder has no session. If no preview size matches the ratio, it
     * falls back to the first preview size, and an empty size array then throws
     * NoSuchElementException.
     */
    private fun selectBestPictureSize(cameraCharacteristics: ValidCameraCharacteristics): Size? {
        var arResult: Size? = null

        val session = cameraPropertiesHolder.session ?: return null

        val imageSize = session.cameraConfig.imageSize
        // The target ratio comes from the session's configured image size, not from the
        // desiredImageSize given to setUpRearCameraOutputs.
        val targetAspectRatio = computeAspectRatio(imageSize)
        val previewOutputSizes = cameraCharacteristics.getPreviewOutputSizes()

        // One candidate among sizes with a longer edge above the target, one among all matching sizes
        var largeCandidate: SizeCandidate? = null
        var smallCandidate: SizeCandidate? = null

        // Example: matching sizes 1920x1080 (distance 80) and 2560x1440 (distance 560) give small
        // = 1920x1080 and large = 2560x1440. The areas are 2,073,600 and 3,686,400, so 2560x1440
        // is chosen.
        for (size in previewOutputSizes) {
            // Find sizes matching target aspect ratio
            if (computeAspectRatio(size) == targetAspectRatio) {
                // Keep the sizes whose longer edge is closest to the target
                val longerEdge = getOrderedDimensions(size).first

                // smallCandidate looks at every matching size, so it is the closest overall.
                // largeCandidate is the closest among sizes strictly above 2000 and stays null
                // when none exceeds it.
                if (longerEdge > MAX_PREVIEW_LONGER_EDGE) {
                    largeCandidate = pickBetterCandidate(longerEdge, size, largeCandidate)
                }
                // Every matching size is considered for the second candidate
                smallCandidate = pickBetterCandidate(longerEdge, size, smallCandidate)
            }
        }

        // Use the candidate with the larger area
        arResult = listOf(largeCandidate, smallCandidate)
            .maxByOrNull { it?.getSize()?.let { size -> size.height * size.width } ?: Int.MIN_VALUE }
            ?.getSize()
            ?: previewOutputSizes.first() // no matches found, just default to the first size

        // A null candidate scores Int.MIN_VALUE by area, so a non-null candidate always beats it.
        return arResult
    }

    /**
     * Returns null without creating a reader when no picture size is selected, which only happens
     * when there is no session. The reader uses previewFormat, lets one image be acquired at a
     * time, and delivers to captureListener on the hi-res processing handler.
     */
    private fun createStillReader(cameraCharacteristics: ValidCameraCharacteristics): ImageReader? {
        var imageReader: ImageReader? = null
        val stillImageSize = selectBestPictureSize(cameraCharacteristics)

        if (stillImageSize != null) {
            imageReader = ImageReader.newInstance(
                stillImageSize.width,
                stillImageSize.height,
                cameraPropertiesHolder.previewFormat,
                1
            )
            imageReader.setOnImageAvailableListener(
                cameraPropertiesHolder.captureListener,
                concurrentTasksHandler.hiResImageProcessingHandler
            )
        }
        return imageReader
    }

    /**
     * Lets one image be acquired at a time in captureFormat and delivers it to secondaryListener
     * on the hi-res processing handler.
     */
    private fun createHiResReader(hiResPictureSize: Size): ImageReader {
        val hiResReader = ImageReader.newInstance(
            hiResPictureSize.width,
            hiResPictureSize.height,
            cameraPropertiesHolder.captureFormat,
            1
        )
        hiResReader.setOnImageAvailableListener(
            cameraPropertiesHolder.secondaryListener,
            concurrentTasksHandler.hiResImageProcessingHandler
        )
        return hiResReader
    }

    /**
     * Unlike the other readers, lets two images be acquired at once, and delivers to
     * previewListener on the camera callbacks handler instead of the hi-res processing handler.
     */
    private fun createPreviewReader(previewSize: Size): ImageReader {
        val previewReader = ImageReader.newInstance(
            previewSize.width,
            previewSize.height,
            cameraPropertiesHolder.previewFormat,
            2
        )
        previewReader.setOnImageAvailableListener(
            cameraPropertiesHolder.previewListener,
            concurrentTasksHandler.cameraCallbacksHandler
        )
        return previewReader
    }

    /**
     * Returns true after writing the holder and false on any exception. Both selectExpectedSize
     * results are forced non-null with !!, so a null selection throws NullPointerException, which
     * is caught below.
     */
    fun setUpRearCameraOutputs(
        validCameraCharacteristics: ValidCameraCharacteristics,
        cameraMode: CameraPreviewMode,
        desiredImageSize: DesiredImageSize
    ): Boolean {
        // Records each reader as soon as it is opened, so the catch blocks can close exactly
        // those; without it a failure partway through would leak the earlier readers.
        val createdReaders = mutableListOf<ImageReader>()
        return try {
            // current target size
            val desiredImageAspectRatio = Size(
                desiredImageSize.nonArImageSize.getWidth(),
                desiredImageSize.nonArImageSize.getHeight()
            )

            val cameraId = validCameraCharacteristics.cameraId
            val cameraInfo = validCameraCharacteristics.cameraCharacteristics
            val hiResOutputSizes = validCameraCharacteristics.supportedHiResOutputSizes
            val previewOutputSizes = validCameraCharacteristics.supportedPreviewOutputSizes

            // Capture mode
            val aspectRatioSelectionResultCaptureMode = previewSizeSelectorProvider
                .createFrameProcessor(CameraPreviewMode.Fit)
                .selectExpectedSize(
                    previewOutputSizes.toList(),
                    desiredImageAspectRatio
                )!!
            // Recording mode
            val aspectRatioSelectionResultRecordingMode = previewSizeSelectorProvider
                .createFrameProcessor(CameraPreviewMode.Fill)
                .selectExpectedSize(
                    previewOutputSizes.toList(),
                    desiredImageAspectRatio
                )!!

            // Select corresponding hi-res sizes for those preview sizes
            val hiResCaptureMode = hiResPictureSizeSelectorProvider
                .createPreviewStrategy(CameraPreviewMode.Fit)
                .selectPreviewSize(
                    hiResOutputSizes.toList(),
                    aspectRatioSelectionResultCaptureMode
                )
            // Each hi-res size is chosen against the preview size of the same mode: Fit against
            // the Fit preview size, Fill against the Fill one.
            val hiResRecordingMode = hiResPictureSizeSelectorProvider
                .createPreviewStrategy(CameraPreviewMode.Fill)
                .selectPreviewSize(
                    hiResOutputSizes.toList(),
                    aspectRatioSelectionResultRecordingMode
                )

            // Readers are opened only after every size is selected, so a failed selection opens
            // none.
            val previewReaderFitMode = createPreviewReader(aspectRatioSelectionResultCaptureMode)
                .also { createdReaders.add(it) }
            val previewReaderFillMode =
                createPreviewReader(aspectRatioSelectionResultRecordingMode)
                    .also { createdReaders.add(it) }
            val hiResReaderFitMode = createHiResReader(hiResCaptureMode)
                .also { createdReaders.add(it) }
            val hiResReaderFillMode = createHiResReader(hiResRecordingMode)
                .also { createdReaders.add(it) }

            // A null still reader is not an error; the holder receives null for auxReader.
            val auxReader = createStillReader(validCameraCharacteristics)
                ?.also { createdReaders.add(it) }

            // Sensor orientation, 0 if not reported
            val sensorOrientation = cameraInfo[CameraCharacteristics.SENSOR_ORIENTATION] ?: 0

            // Same dimensions as the target given to the size selectors, passed on unchanged in
            // CameraOutputProperties.
            val imageSize = Size(desiredImageSize.nonArImageSize.getWidth(), desiredImageSize.nonArImageSize.getHeight())

            val cameraOutputProperties = CameraOutputProperties(
                cameraInfo,
                sensorOrientation,
                aspectRatioSelectionResultRecordingMode,
                aspectRatioSelectionResultCaptureMode,
                imageSize,
                hiResCaptureMode,
                hiResRecordingMode,
                desiredImageSize.arImageSize,
                cameraPropertiesHolder.cameraMode
            )

            // The holder is written only here, after every size and reader has succeeded, so a
            // failure leaves its earlier values in place.
            cameraPropertiesHolder.cameraOutputProperties = cameraOutputProperties
            cameraPropertiesHolder.previewReader = hiResReaderFitMode
            cameraPropertiesHolder.hiResReader = hiResReaderFillMode
            cameraPropertiesHolder.auxReader = auxReader
            cameraPropertiesHolder.captureReader = previewReaderFitMode
            cameraPropertiesHolder.secondaryReader = previewReaderFillMode

            true
        } catch (e: IllegalArgumentException) {
            // ImageReader.newInstance throws IllegalArgumentException for invalid sizes or image
            // counts. The readers are closed before logging.
            createdReaders.forEach { it.close() }
            timber.log.Timber.Forest.e(e, "[Camera] setUpRearCameraOutputs failed with IllegalArgumentException: ${e.message}")
            false
        } catch (e: Exception) {
            // Covers everything else, including NullPointerException from !! and
            // NoSuchElementException from the still size fallback, with the same cleanup.
            createdReaders.forEach { it.close() }
            timber.log.Timber.Forest.e(e, "[Camera] setUpRearCameraOutputs failed with Exception: ${e.message}")
            false
        }
    }
}
