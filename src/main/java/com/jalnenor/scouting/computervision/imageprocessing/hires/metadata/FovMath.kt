package com.jalnenor.scouting.computervision.imageprocessing.hires.metadata

import com.jalnenor.scouting.computervision.extensions.roundToDecimalPlaces
import kotlin.math.atan
import kotlin.math.pow
import kotlin.math.sqrt
import kotlin.math.tan

/**
 * Rectilinear lens formulas. Angles are in degrees and sizes are in the focal length's unit. Every
 * result is rounded to two decimals, so chained calls compound the rounding.
 */
class FovMath {
    fun calculateSensorSize(viewAngle: Double, focalLength: Double): Double {
        val fovRadians = Math.toRadians(viewAngle)
        // For example, 60° at focal length 4.0 gives 2 × tan(30°) × 4 ≈ 4.62.
        return (2 * Math.tan(fovRadians / 2) * focalLength).roundToDecimalPlaces(2)
    }

    fun calculateDiagonalSensorSize(sensorWidth: Double, sensorHeight: Double): Double {
        return sqrt(sensorWidth.pow(2) + sensorHeight.pow(2)).roundToDecimalPlaces(2)
    }

    fun getRectLinearFov(sensorDimension: Double, focalLength: Double): Double {
        val rectFov = Math.toDegrees(2 * atan(sensorDimension / (2 * focalLength)))
        return rectFov.roundToDecimalPlaces(2)
    }

    /**
     * Calculates the field of view (FOV) in degrees for a cropped image based on its original
     * FOV and dimensions.
     *
     * @param croppedImageDimension The dimension (width or height) of the cropped image in
     *   pixels.
     * @param originalImageDimension The original full dimension (width or height) of the image
     *   before cropping.
     * @param originalImageFov The FOV (in degrees) of the original image along the corresponding
     *   dimension.
     * @return The calculated FOV for the cropped image in degrees.
     */
    fun getCroppedFov(
        croppedImageDimension: Int, originalImageDimension: Int, originalImageFov: Double
    ): Double {
        val originalFovRadians = Math.toRadians(originalImageFov)
        val croppedFov =
            2.0 * atan(croppedImageDimension * tan(originalFovRadians / 2.0) / originalImageDimension)
        return Math.toDegrees(croppedFov).roundToDecimalPlaces(2)
    }
}
