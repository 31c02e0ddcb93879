/*
 * Groups vertical and horizontal fields of view, each before and after cropping.
 */
package com.jalnenor.scouting.computervision.model

data class FieldOfView(
    val fovVerticalOriginal: Double,
    val fovVerticalCropped: Double,
    val fovHorizontalOriginal: Double,
    val fovHorizontalCropped: Double
)
