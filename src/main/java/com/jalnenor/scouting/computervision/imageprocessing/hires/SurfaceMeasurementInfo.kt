/*
 * Holds the screen corners of a measured area and its measured value.
 */
package com.jalnenor.scouting.computervision.imageprocessing.hires

data class SurfaceMeasurementInfo(
    val measurementAreaScreenCoords: List<MeasurementAreaCoords>,
    val measuredAreaValue: Float,
)
