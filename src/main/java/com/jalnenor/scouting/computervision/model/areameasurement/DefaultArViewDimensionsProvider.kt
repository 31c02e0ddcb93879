package com.jalnenor.scouting.computervision.model.areameasurement

/**
 * Returns fixed dimensions: width, height and the measured sizes are null, and every
 * measurement-area offset is zero.
 */
class DefaultArViewDimensionsProvider() : ArViewDimensionsProvider {
    override fun getArViewDimensions(): ArViewDimensionsProvider.ArViewDimensions {
        return ArViewDimensionsProvider.ArViewDimensions(
            width = null,
            height = null,
            measuredWidth = null,
            measuredHeight = null,
            measurementAreaHorizontalOffset = 0f,
            measurementAreaBottomOffset = 0f,
            measurementAreaTopOffset = 0f
        )
    }
}
