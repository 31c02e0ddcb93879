/*
 * Pairs each supported sensor with its Android sensor type constant and sampling delay, exposed as
 * type and delay for use with SensorManager.
 */
package app.sensor

import android.hardware.Sensor
import android.hardware.SensorManager

/**
 * An enumeration of Android sensor types with their sampling delay.
 */
enum class SensorType(sensorManagerType: Int, sensorManagerDelay: Int) {
    /**
     * Every entry uses SENSOR_DELAY_NORMAL. Changing the second argument of one entry changes the
     * sampling rate of that sensor only.
     */
    SENSOR_LIGHT(Sensor.TYPE_LIGHT, SensorManager.SENSOR_DELAY_NORMAL),
    SENSOR_PRESSURE(Sensor.TYPE_PRESSURE, SensorManager.SENSOR_DELAY_NORMAL),
    SENSOR_HUMIDITY(Sensor.TYPE_RELATIVE_HUMIDITY, SensorManager.SENSOR_DELAY_NORMAL),
    SENSOR_GYROSCOPE(Sensor.TYPE_GYROSCOPE, SensorManager.SENSOR_DELAY_NORMAL),
    SENSOR_ACCELEROMETER(Sensor.TYPE_ACCELEROMETER, SensorManager.SENSOR_DELAY_NORMAL),
    SENSOR_TEMPERATURE(Sensor.TYPE_AMBIENT_TEMPERATURE, SensorManager.SENSOR_DELAY_NORMAL);
    val type = sensorManagerType
    val delay = sensorManagerDelay
}
