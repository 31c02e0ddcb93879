/*
 * Copies the first array value into pressure at construction; an empty array throws.
 */
package app.sensors

class PressureSensorData(data: FloatArray) : SensorData(data) {
    val pressure: Float = value[0]

    override fun toString() = "PressureSensorData(pressure=$pressure)"
}
