/*
 * Accelerometer service built on LifecycleAwareBaseSensorService, where processValues wraps each
 * raw value array in AccelerometerSensorData and pushes it to dataStream.
 */
package com.jalnenor.scouting.sensors.service

import android.hardware.SensorManager
import app.sensor.SensorType
import app.sensors.AccelerometerSensorData
import subscription.tracking.SubscriptionTracker
import io.reactivex.processors.PublishProcessor

class AccelerometerSensorServiceImpl(
    sensorManager: SensorManager,
    private val streamEventsProxy: SubscriptionTracker,
    protected val dataStream: PublishProcessor<AccelerometerSensorData>): LifecycleAwareBaseSensorService<AccelerometerSensorData>(
    sensorManager, streamEventsProxy) {

    private val sensorTag = "AccelerometerSensorServiceImpl"
    override val sensorType = SensorType.SENSOR_ACCELEROMETER

    override fun processValues(values: FloatArray) {
        // A PublishProcessor delivers only to current subscribers, so readings emitted while none
        // are subscribed are dropped.
        dataStream.onNext(AccelerometerSensorData(values))
    }

    override val logTag get() = sensorTag
}
