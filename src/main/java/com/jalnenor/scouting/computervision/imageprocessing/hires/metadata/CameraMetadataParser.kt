package com.jalnenor.scouting.computervision.imageprocessing.hires.metadata

import java.util.Date

/**
 * Camera optics reported alongside captured images. All field-of-view values are angles in
 * degrees.
 */
interface CameraMetadataParser {
    val cameraFocalLength: Double
    val cameraFovHorizontal: Double
    val cameraFovVertical: Double
    val cameraFovDiagonal: Double
    /**
     * Formats the capture time as a string, in whatever format and timezone the implementation
     * chooses.
     */
    fun generateTimestamp(date: Date): String

    /**
     * Calculates the horizontal field of view (FOV) in degrees for a cropped image,
     * assuming the vertical dimensions and FOV remain unchanged.
     * This method is specifically applicable for cropped images.
     *
     * @param croppedBitmapWidth The width of the cropped image in pixels.
     * @return The horizontal FOV in degrees.
     */
    fun getCroppedImageFovHorizontal(croppedBitmapWidth: Int): Double

    /**
     * Calculates the vertical field of view (FOV) in degrees for a cropped image,
     * assuming the horizontal dimensions and FOV remain unchanged.
     * This method is specifically applicable for cropped images.
     *
     * @param croppedBitmapHeight The height of the cropped image in pixels.
     * @return The vertical FOV in degrees.
     */
    fun getCroppedImageFovVertical(croppedBitmapHeight: Int): Double

}
