/*
 * Holds the capture parameters of a camera: sensor orientation, focal length rounded to two
 * decimals, horizontal and vertical view angles, picture size and high resolution output size. One
 * constructor derives the angles from Camera2 characteristics, the other stores angles given by
 * the caller. Any missing input falls back to 0.0 rather than null.
 */
package com.jalnenor.scoutingapp.camera.model

import android.hardware.camera2.CameraCharacteristics
import android.util.Size
import kotlin.math.atan
import kotlin.math.pow
import kotlin.math.round

class CameraCaptureInfo {

    companion object {
        private const val DECIMAL_PLACES_FOCAL_LENGTH = 2
    }

    val sensorOrientation: Int
    val focalLength: Double
    val horizontalViewAngle: Double
    val verticalViewAngle: Double
    val pictureSize: Size
    val hiResOutputSize: Size

    /**
     * Derives both view angles from the characteristics; null characteristics, a missing physical
     * size or no focal lengths leave an angle at 0.0.
     */
    constructor(
        focalLength: Double?,
        cameraCharacteristics: CameraCharacteristics?,
        sensorOrientation: Int,
        pictureSize: Size,
        outputSize: Size
    ) {
        this.sensorOrientation = sensorOrientation

        this.focalLength = focalLength?.let { initCameraFocalLength(it) } ?: 0.0

        this.horizontalViewAngle = cameraCharacteristics?.let { initCameraFovHorizontal(it) } ?: 0.0
        this.verticalViewAngle = cameraCharacteristics?.let { initCameraFovVertical(it) } ?: 0.0

        this.pictureSize = pictureSize
        this.hiResOutputSize = outputSize
    }

    /**
     * Stores the given view angles unchanged; only the focal length goes through rounding.
     */
    constructor(
        focalLength: Double?,
        horizontalViewAngle: Double?,
        verticalViewAngle: Double?,
        sensorOrientation: Int,
        pictureSize: Size,
        outputSize: Size
    ) {
        this.sensorOrientation = sensorOrientation

        this.focalLength = focalLength?.let { initCameraFocalLength(it) } ?: 0.0

        this.horizontalViewAngle = horizontalViewAngle ?: 0.0
        this.verticalViewAngle = verticalViewAngle ?: 0.0

        this.pictureSize = pictureSize
        this.hiResOutputSize = outputSize
    }

    private fun initCameraFov(
        cs: CameraCharacteristics,
        sensorDimension: Float?
    ): Double {

        fun initCameraFocalLengths(): FloatArray? =
            cs.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)

        fun computeViewAngle(sensorDimension: Float, focalLengths: FloatArray?): Float =
            if (focalLengths != null && focalLengths.isNotEmpty()) {
                // Only the first listed focal length is used, and the result is in radians: a 6.4
                // mm width with a 4.0 mm focal length gives 2 * atan(0.8), about 1.349.
                2 * atan((sensorDimension / (2 * focalLengths[0])))
            } else 0f

        return when {
            sensorDimension != null -> computeViewAngle(sensorDimension, initCameraFocalLengths()).toDouble()
            else -> 0.0
        }
    }

    private fun initCameraFovHorizontal(cs: CameraCharacteristics): Double =
        initCameraFov(cs, cs.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE)?.width)

    private fun initCameraFovVertical(cs: CameraCharacteristics): Double =
        initCameraFov(cs, cs.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE)?.height)

    private fun initCameraFocalLength(fromFocalLength: Double): Double =
        roundToDecimalPlaces(fromFocalLength, DECIMAL_PLACES_FOCAL_LENGTH)

    // Rounds half to even, like Math.rint
    private fun roundToDecimalPlaces(value: Double, digitsNumber: Int): Double {
        if (digitsNumber == 0) {
            return round(value);
        } else {
            // For example, 3.14159 with 2 digits becomes 314.159, rounds to 314, and dividing by
            // 100 gives 3.14.
            val factor = 10.0.pow(digitsNumber.toDouble())
            return round(value * factor) / factor;
        }
    }
}
