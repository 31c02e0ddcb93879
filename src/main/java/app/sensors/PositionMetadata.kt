/*
 * Altitude is always required, while the accuracy value may be null.
 */
package app.sensors

data class PositionMetadata(
    val locationAccuracy: Float?,
    val locationAltitude: Float
)
