/*
 * Copies the first array value into humidity at construction; an empty array throws.
 */
package app.sensors

class HumiditySensorData(data: FloatArray) : SensorData(data) {
    val humidity: Float = value[0]

    override fun toString() = "HumiditySensorData(humidity=$humidity)"
}
