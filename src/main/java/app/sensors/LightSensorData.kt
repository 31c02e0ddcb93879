/*
 * Reads illuminance from the first array value at construction, so an empty array throws.
 */
package app.sensors

/**
 * Holds light sensor readings.
 */
class LightSensorData(data: FloatArray) : SensorData(data) {
    val illuminance: Float = value[0]

    override fun toString() = "LightSensorData(illuminance=$illuminance)"
}
