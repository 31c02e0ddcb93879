package app.clustering.state

/**
 * Position carries both coordinates and Cleared carries none, so no sentinel values are needed.
 */
sealed class PositionState {
    object Cleared : PositionState()
    data class Position(val x: Float, val y: Float) : PositionState()
}
