/*
 * Reads temperature from the first array value at construction, so an empty array throws.
 */
package app.sensors

/**
 * Holds temperature sensor readings.
 */
class TemperatureSensorData(data: FloatArray) : SensorData(data) {
    val temperature: Float = value[0]

    override fun toString() = "TemperatureSensorData(temperature=$temperature)"
}
