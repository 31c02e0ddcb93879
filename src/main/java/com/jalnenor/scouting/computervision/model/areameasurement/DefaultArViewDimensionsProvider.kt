package com.jalnenor.scouting.computervision.model.areameasurement

/**
 * Returns fixed values: no sizes are known, and the measurement area has no inset from the view
 * edges.
 */
class DefaultArViewDimensionsProvider() : ArViewDimensionsProvider {
    override fun getArViewDimensions(): ArViewDimensions {
        return ArViewDimensions(
            width = null,
            height = null,
            realScreenSize = null,
            measurementAreaSize = null,
            measurementAreaHorizontalOffset = 0f,
            measurementAreaBottomOffset = 0f,
            measurementAreaTopOffset = 0f
        )
    }
}
