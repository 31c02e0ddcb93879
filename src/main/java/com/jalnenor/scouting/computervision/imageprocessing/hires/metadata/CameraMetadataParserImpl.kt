package com.jalnenor.scouting.computervision.imageprocessing.hires.metadata

import com.jalnenor.scouting.computervision.extensions.roundToDecimalPlaces
import com.jalnenor.scouting.computervision.utils.BayerDateFormatter
import com.jalnenor.scoutingapp.camera.model.CameraCaptureInfo
import java.util.Date

class CameraMetadataParserImpl(
    private val cameraCaptureInfo: CameraCaptureInfo,
    private val fovMath: FovMath,
    private val bayerDateFormatter: BayerDateFormatter
) : CameraMetadataParser {

    /**
     * Rounded to two decimals on every read, so all FOV math below starts from the rounded value,
     * not the raw capture value.
     */
    override val cameraFocalLength: Double
        get() = cameraCaptureInfo.focalLength.roundToDecimalPlaces(2)

    override val cameraFovHorizontal: Double
        get() =  cameraCaptureInfo.horizontalViewAngle.roundToDecimalPlaces(2)

    override val cameraFovVertical: Double
        get() = cameraCaptureInfo.verticalViewAngle.roundToDecimalPlaces(2)

    /**
     * Calculates the diagonal field of view (FOV) for a hi-res image based on the imager's
     * horizontal and vertical FOV, with a rectilinear lens.
     *
     * @return The diagonal FOV in degrees.
     */
    override val cameraFovDiagonal: Double
        get() {
            // Each getter rounds again on every read; copying them once keeps every step on the
            // same inputs.
            val cameraFocalLength = cameraFocalLength
            val cameraFovHorizontal = cameraFovHorizontal
            val cameraFovVertical = cameraFovVertical

            // determine horizontal and vertical sensor size for a rectilinear lens
            val sensorWidth = fovMath.calculateSensorSize(cameraFovHorizontal, cameraFocalLength)
            // Example with focal length 4.0, horizontal 60° and vertical 45°: width 2 × tan(30°) ×
            // 4 ≈ 4.62, height ≈ 3.31, diagonal ≈ 5.68, giving about 70.75°. A focal length of 0
            // makes every size 0 and the result NaN.
            val sensorHeight = fovMath.calculateSensorSize(cameraFovVertical, cameraFocalLength)

            // calculate the sensor diagonal dimension using the Pythagorean theorem
            val sensorDiagonal = fovMath.calculateDiagonalSensorSize(sensorWidth, sensorHeight)

            // determine and return the diagonal field of view
            return fovMath.getRectLinearFov(sensorDimension = sensorDiagonal, focalLength = cameraFocalLength)
        }

    /**
     * Calculates the horizontal field of view (FOV) in degrees for a cropped image,
     * assuming the vertical dimensions and FOV remain unchanged.
     * This method is specifically applicable for cropped images.
     *
     * @param croppedBitmapWidth The width of the cropped image in pixels.
     * @return The horizontal FOV in degrees.
     */
    override fun getCroppedImageFovHorizontal(croppedBitmapWidth: Int): Double {
        // The crop scales the tangent of the half-angle, not the angle itself. With 60° across
        // 4000 px, a 2000 px crop gives about 32.2°, not 30°.
        val originalImageWidth = cameraCaptureInfo.pictureSize.width
        val horizontalFov = cameraFovHorizontal
        return fovMath.getCroppedFov(croppedBitmapWidth, originalImageWidth, horizontalFov)
    }

    /**
     * Calculates the vertical field of view (FOV) in degrees for a cropped image,
     * assuming the horizontal dimensions and FOV remain unchanged.
     * This method is specifically applicable for cropped images.
     *
     * @param croppedBitmapHeight The height of the cropped image in pixels.
     * @return The vertical FOV in degrees.
     */
    override fun getCroppedImageFovVertical(croppedBitmapHeight: Int): Double {
        // The cropped height must be in the same pixel scale as pictureSize, or the ratio is
        // meaningless.
        val originalImageHeight = cameraCaptureInfo.pictureSize.height
        val verticalFov = cameraFovVertical
        return fovMath.getCroppedFov(croppedBitmapHeight, originalImageHeight, verticalFov)
    }

    override fun generateTimestamp(date: Date): String {
        return bayerDateFormatter.backwardCompatibleDateFormatterForLocalTimezone(date)
    }


}
