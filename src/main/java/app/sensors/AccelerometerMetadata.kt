/*
 * Holds three non-null accelerometer values, one per named axis, as floats.
 */
package app.sensors

data class AccelerometerMetadata(
    val accelerometerX: Float,
    val accelerometerY: Float,
    val accelerometerZ: Float
)
