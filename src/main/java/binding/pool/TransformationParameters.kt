/*
 * Holds a horizontal scale and an x/y offset, compared by value.
 */
package binding.pool

data class TransformationParameters(
    val scaleX: Float,
    val deltaX: Float,
    val deltaY: Float,
)
