/*
 * Streams temperature sensor readings: the base class passes each event's copied values here, and
 * they are wrapped in TemperatureSensorData and emitted on the injected PublishProcessor.
 */
package com.jalnenor.scouting.sensors.service

import android.hardware.SensorManager
import app.sensor.SensorType
import app.sensors.TemperatureSensorData
import subscription.tracking.SubscriptionTracker
import io.reactivex.processors.PublishProcessor

class TemperatureSensorServiceImpl(
    sensorManager: SensorManager,
    private val streamEventsProxy: SubscriptionTracker,
    protected val dataStream: PublishProcessor<TemperatureSensorData>
) : LifecycleAwareBaseSensorService<TemperatureSensorData>(sensorManager, streamEventsProxy) {

    override val sensorType: SensorType = SensorType.SENSOR_TEMPERATURE

    private val logTag1: String = "TemperatureSensorServiceImpl"
    override val logTag: String get() = logTag1

    override fun processValues(values: FloatArray) {
        val sensorData = TemperatureSensorData(values)
        // A PublishProcessor delivers only to current subscribers, so a reading that arrives while
        // none is subscribed is dropped.
        dataStream.onNext(sensorData)
    }
}
