/*
 * Turns encoded image bytes into a centre-cropped, rotated RGB Mat, lets a subclass judge that
 * Mat, and then attaches photo and spacial metadata. A caller first uses generateAndRotateMat to
 * build the Mat, wraps it in a HiResProcessingResult, and passes that to process. process runs the
 * processImage hook, then reads the capture info, sensor data and surface measurement from the
 * input result, and times all of it with Stopwatch.
 */
package com.jalnenor.scouting.computervision.imageprocessing.hires

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Size

import com.jalnenor.scouting.computervision.imageprocessing.hires.metadata.CameraMetadataParser
import com.jalnenor.scouting.computervision.imageprocessing.hires.metadata.CameraMetadataParserImpl
import com.jalnenor.scouting.computervision.imageprocessing.hires.metadata.FovMath
import com.jalnenor.scouting.computervision.model.FieldOfView
import com.jalnenor.scouting.computervision.model.ImageResolution
import com.jalnenor.scouting.computervision.model.metadata.DeviceVersionMetadata
import com.jalnenor.scouting.computervision.model.metadata.PhotoMetadataSimple
import com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.Shape
import com.jalnenor.scouting.computervision.model.metadata.spacialmetadata.SpacialMetadata
import com.jalnenor.scouting.computervision.utils.BayerDateFormatter
import com.jalnenor.scouting.computervision.utils.SdkVersionChecker
import com.jalnenor.scouting.computervision.utils.Stopwatch
import com.jalnenor.scoutingapp.camera.model.CameraCaptureInfo

import app.sensors.CombinedSensorData

import mattypes.MatTypes

import java.util.Date

import kotlin.math.roundToInt

import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc

abstract class HiResImageProcessor(val context: Context) {


    /**
     * Subclass hook that gets the result holding the rotated Mat; any photoMetadata or
     * spacialMetadata it sets is replaced by process.
     */
    protected abstract fun processImage(result: HiResProcessingResult): HiResProcessingResult

    /**
     * Width and height are read from the Mat as given, so after a 90 or 270 degree rotation they
     * are swapped relative to hiResOutputSize, while the original size comes unrotated from
     * pictureSize.
     */
    private fun generateMetadata(
        mat: Mat,
        cameraCaptureInfo: CameraCaptureInfo,
        combinedSensorData: CombinedSensorData?,
        sdkVersionChecker: SdkVersionChecker,
    ): PhotoMetadataSimple {
        val cameraMetadataParser: CameraMetadataParser =
            CameraMetadataParserImpl(cameraCaptureInfo, FovMath(), BayerDateFormatter())
        val croppedImageWidth: Int = mat.width()
        val croppedImageHeight: Int = mat.height()
        val croppedImageFovHorizontal: Double =
            cameraMetadataParser.getCroppedImageFovHorizontal(croppedImageWidth)
        val croppedImageFovVertical: Double =
            cameraMetadataParser.getCroppedImageFovVertical(croppedImageHeight)
        val originalImageWidth: Int = cameraCaptureInfo.pictureSize.getWidth()
        val originalImageHeight: Int = cameraCaptureInfo.pictureSize.getHeight()
        val cameraFocalLength: Double = cameraMetadataParser.cameraFocalLength
        val cameraFovVertical: Double = cameraMetadataParser.cameraFovVertical
        val cameraFovHorizontal: Double = cameraMetadataParser.cameraFovHorizontal
        // The timestamp is the clock time when processing runs, not a time taken from the capture
        // info.
        val timestamp: String = cameraMetadataParser.generateTimestamp(Date())
        val deviceVersionMetadata: DeviceVersionMetadata =
            DeviceVersionMetadata.make(sdkVersionChecker)

        return PhotoMetadataSimple(
            FieldOfView(
                cameraFovVertical,
                croppedImageFovVertical,
                cameraFovHorizontal,
                croppedImageFovHorizontal,
            ),
            ImageResolution(
                croppedImageWidth,
                croppedImageHeight,
                originalImageWidth,
                originalImageHeight,
            ),
            timestamp,
            cameraFocalLength,
            combinedSensorData?.environmentSensorsMetadata,
            combinedSensorData?.accelerometerMetadata,
            combinedSensorData?.gyroscopeMetadata,
            combinedSensorData?.positionMetadata,
            deviceVersionMetadata,
        )
    }

    private fun generateSpacialMetadata(cameraCaptureFeed: CameraCaptureFeed): SpacialMetadata? {
        // Yields null when the feed has no surface measurement; otherwise wraps the measurement as
        // one quadrangle shape.
        return cameraCaptureFeed.surfaceMeasurementInfo?.run {
            // Each point's position in the list becomes its index, so the order of the screen
            // coords is kept.
            val coords = measurementAreaScreenCoords.mapIndexed { index, coords ->
                Shape.Point(
                    coords.xRatio,
                    coords.yRatio,
                    index,
                )
            }
            SpacialMetadata(
                listOf(
                    Shape(
                        coords,
                        measuredAreaValue,
                        Shape.ShapeType.Quadrangle,
                    ),
                ),
            )
        }
    }

    fun generateAndRotateMat(cameraCaptureFeed: CameraCaptureFeed): Mat {
        val cameraCaptureInfo = cameraCaptureFeed.cameraCaptureInfo

        val mat = generateMat(
            cameraCaptureFeed.image,
            cameraCaptureInfo.hiResOutputSize,
        )

        // Core.rotate writes back into the same Mat; an orientation of 0 or any value other than
        // 90, 180 and 270 leaves the Mat unrotated.
        when (cameraCaptureInfo.sensorOrientation) {
            90 -> Core.rotate(mat, mat, Core.ROTATE_90_CLOCKWISE)
            180 -> Core.rotate(mat, mat, Core.ROTATE_180)
            270 -> Core.rotate(mat, mat, Core.ROTATE_90_COUNTERCLOCKWISE)
        }
        return mat
    }

    fun generateBitmap(mat: Mat) = Bitmap.createBitmap(
        mat.cols(),
        mat.rows(),
        Bitmap.Config.ARGB_8888,
    ).also { Utils.matToBitmap(mat, it) }

    protected fun generateMat(
        dataIn: ByteArray,
        outputSize: Size,
    ): org.opencv.core.Mat {
        val opt = BitmapFactory.Options()
        opt.inMutable = true
        opt.inPreferredConfig = Bitmap.Config.ARGB_8888

        // decodeByteArray returns null for bytes it cannot decode, and the width read on the next
        // line then throws.
        var bitmap = BitmapFactory.decodeByteArray(dataIn, 0, dataIn.size, opt)

        // Centres the crop: for a 4000x3000 decode and a 3840x2160 output, start is (80, 420); an
        // output larger than the decode gives a negative start, which createBitmap rejects.
        val startWidth = ((bitmap.getWidth() - outputSize.getWidth()) / 2f).roundToInt()
        val startHeight = ((bitmap.getHeight() - outputSize.getHeight()) / 2f).roundToInt()

        // CROP THE BITMAP TO MATCH THE REQUESTED OUTPUT SIZE
        val newBitmap = Bitmap.createBitmap(
            bitmap,
            startWidth,
            startHeight,
            outputSize.getWidth(),
            outputSize.getHeight(),
        )

        val mat = org.opencv.core.Mat(
            newBitmap.getHeight(),
            newBitmap.getWidth(),
            MatTypes.RGBA_8BIT,
        )

        Utils.bitmapToMat(newBitmap, mat)

        // Drops the alpha channel so the returned Mat has three channels; both bitmaps are
        // recycled only after bitmapToMat has copied the pixels.
        Imgproc.cvtColor(mat, mat, Imgproc.COLOR_RGBA2RGB, 3)
        bitmap.recycle()
        newBitmap.recycle()
        return mat
    }

    fun process(
        imageProcessingResult: HiResProcessingResult,
        sdkVersionChecker: SdkVersionChecker,
    ): HiResProcessingResult {
        val watcherToken = Stopwatch.start("HiResImageProcessor.process()")
        val result = processImage(imageProcessingResult)

        // Metadata is built from the input result's Mat and feed, not from whatever processImage
        // returned.
        val photoMetadata = generateMetadata(
            imageProcessingResult.mat,
            imageProcessingResult.cameraCaptureFeed.cameraCaptureInfo,
            imageProcessingResult.combinedSensorData,
            sdkVersionChecker,
        )

        val spacialMetadata = generateSpacialMetadata(imageProcessingResult.cameraCaptureFeed)
        Stopwatch.stop(watcherToken)

        return result.copy(
            photoMetadata = photoMetadata,
            spacialMetadata = spacialMetadata,
        )
    }
}
