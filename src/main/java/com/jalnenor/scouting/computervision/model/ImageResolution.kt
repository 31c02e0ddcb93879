/*
 * Pairs the cropped image dimensions with the original, uncropped dimensions.
 */
package com.jalnenor.scouting.computervision.model

data class ImageResolution(
    val croppedWidth: Int,
    val croppedHeight: Int,
    val originalWidth: Int,
    val originalHeight: Int
)
