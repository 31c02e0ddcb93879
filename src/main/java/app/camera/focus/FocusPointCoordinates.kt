package app.camera.focus

/**
 * This data class defines the coordinates of a focus point.
 * [absoluteX] and [absoluteY] define the absolute position. [factorX] and [factorY] define the relative x and y
 * position.
 */
data class FocusPointCoordinates(
    val factorX: Float,
    val factorY: Float,
    val touchAreaFactorX: Float,
    val touchAreaFactorY: Float,
    val absoluteX: Float,
    val absoluteY: Float
)
