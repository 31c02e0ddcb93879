/*
 * Position of one measurement-area corner, given as x and y ratios.
 */
package com.jalnenor.scouting.computervision.imageprocessing.hires

data class MeasurementAreaCoords(
    val xRatio: Float,
    val yRatio: Float,
)
