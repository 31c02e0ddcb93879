/*
 * Copies the first three array values into x, y and z at construction; shorter arrays throw.
 */
package app.sensors

class GyroscopeSensorData(data: FloatArray) : SensorData(data) {
    val x: Float = value[0]
    val y: Float = value[1]
    val z: Float = value[2]

    override fun toString() = "GyroscopeSensorData(x=$x, y=$y, z=$z)"
}
