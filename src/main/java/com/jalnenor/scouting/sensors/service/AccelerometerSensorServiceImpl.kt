package com.jalnenor.scouting.sensors.service

import android.hardware.SensorManager
import app.sensor.SensorType
import app.sensors.AccelerometerSensorData
import subscription.tracking.SubscriptionTracker
import stream.ActionSubject

/**
 * streamEventsProxy is both kept here and handed to the base service.
 */
class AccelerometerSensorServiceImpl(
    sensorManager: SensorManager,
    private val streamEventsProxy: SubscriptionTracker,
    protected val dataStream: ActionSubject<AccelerometerSensorData>): LifecycleAwareBaseSensorService<AccelerometerSensorData>(
    sensorManager, streamEventsProxy) {

    private val sensorTag = "AccelerometerSensorServiceImpl"
    private val sensorType = SensorType.SENSOR_ACCELEROMETER

    override fun getSensorType() = sensorType

    /**
     * Each reading becomes exactly one AccelerometerSensorData emission on the caller-supplied
     * dataStream.
     */
    override fun processValues(values: FloatArray) {
        dataStream.emit(AccelerometerSensorData(values))
    }

    override fun getLogTag() = sensorTag
}
