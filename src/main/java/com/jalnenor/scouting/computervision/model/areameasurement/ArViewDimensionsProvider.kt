/*
 * Supplies the AR view's raw and measured sizes, any of which may be null, plus the measurement
 * area's horizontal, top and bottom offsets.
 */
package com.jalnenor.scouting.computervision.model.areameasurement

interface ArViewDimensionsProvider {
    fun getArViewDimensions(): ArViewDimensions
    data class ArViewDimensions(
        val width: Int?,
        val height: Int?,
        val measuredWidth: Int?,
        val measuredHeight: Int?,
        val measurementAreaHorizontalOffset: Float,
        val measurementAreaTopOffset: Float,
        val measurementAreaBottomOffset: Float
    )
}
