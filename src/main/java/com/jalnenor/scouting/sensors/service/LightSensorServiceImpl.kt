/*
 * Streams light sensor readings: each set of values from the base class is wrapped in
 * LightSensorData and emitted on the PublishProcessor passed in.
 */
package com.jalnenor.scouting.sensors.service

import android.hardware.SensorManager
import app.sensor.SensorType
import app.sensors.LightSensorData
import subscription.tracking.SubscriptionTracker
import io.reactivex.processors.PublishProcessor

class LightSensorServiceImpl(
    sensorManager: SensorManager,
    private val streamEventsProxy: SubscriptionTracker,
    protected val dataStream: PublishProcessor<LightSensorData>
) : LifecycleAwareBaseSensorService<LightSensorData>(sensorManager, streamEventsProxy) {
    override val sensorType: SensorType = SensorType.SENSOR_LIGHT

    private val logTag1: String = "LightSensorServiceImpl"
    override val logTag: String get() = logTag1

    override fun processValues(values: FloatArray) {
        val sensorData = LightSensorData(values)
        // A PublishProcessor delivers only to current subscribers, so a reading that arrives while
        // none is subscribed is dropped.
        dataStream.onNext(sensorData)
    }
}
