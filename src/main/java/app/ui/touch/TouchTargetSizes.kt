package app.ui.touch

/**
 * Provides the minimum and maximum touch target sizes.
 */
interface TouchTargetSizes {
    /**
     * Plain Int; this interface fixes no unit or min-max ordering.
     */
    val minTouchSize: Int

    val maxTouchSize: Int
}
