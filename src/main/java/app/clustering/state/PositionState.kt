package app.clustering.state

/**
 * SET carries both coordinates and Cleared carries none, so no sentinel values are needed.
 */
sealed class PositionState {
    object Cleared : PositionState()
    data class SET(val x: Float, val y: Float) : PositionState()
}
