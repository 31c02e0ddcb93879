/*
 * Gives the four corners of the full measuring area as screen ratios, each nudged just inside the
 * exact 0 and 1 edges.
 */
package com.jalnenor.scouting.computervision.model.areameasurement

import com.jalnenor.scouting.computervision.imageprocessing.hires.MeasurementAreaCoords

class CoordinatesComputer {

    companion object {
        private const val UNROUND_VALUES_BY = 1e-7f
    }

    /**
     * Corners come in the order (0,0), (1,0), (1,1), (0,1), which walks the rectangle's edges
     * without crossing. After unround each becomes 1e-7 or just below 1.
     */
    fun getMeasuringAreaScreenCoordinates(): List<MeasurementAreaCoords> {
        return listOf(
            MeasurementAreaCoords(xRatio = unround(0f), yRatio = unround(0f)),
            MeasurementAreaCoords(xRatio = unround(1f), yRatio = unround(0f)),
            MeasurementAreaCoords(xRatio = unround(1f), yRatio = unround(1f)),
            MeasurementAreaCoords(xRatio = unround(0f), yRatio = unround(1f))
        )
    }

    // Moves exact edge values (0 and 1) slightly inward
    private fun unround(value: Float): Float {
        // Uses exact float matching, so only the values 0 and 1 move. For example 0 becomes 1e-7
        // and 1 becomes 1 minus 1e-7, while 0.5 passes through unchanged.
        return when (value) {
            0f -> {
                value + UNROUND_VALUES_BY
            }
            1f -> {
                value - UNROUND_VALUES_BY
            }
            else -> {
                value
            }
        }
    }
}
