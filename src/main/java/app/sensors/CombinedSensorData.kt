/*
 * Groups the four metadata kinds into one value; any of the four may be null.
 */
package app.sensors

data class CombinedSensorData(
    val environmentSensorsMetadata: EnvironmentSensorsMetadata?,
    val accelerometerMetadata: AccelerometerMetadata?,
    val gyroscopeMetadata: GyroscopeMetadata?,
    val positionMetadata: PositionMetadata?,
)
