/*
 * Holds three non-null gyroscope values, one per named axis, as floats.
 */
package app.sensors

data class GyroscopeMetadata(
    val gyroscopeX: Float,
    val gyroscopeY: Float,
    val gyroscopeZ: Float
)
