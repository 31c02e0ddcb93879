/*
 * Streams pressure sensor readings: the base class passes each event's copied values here, and
 * they are wrapped in PressureSensorData and emitted on the injected PublishProcessor.
 */
package com.jalnenor.scouting.sensors.service

import android.hardware.SensorManager
import app.sensor.SensorType
import app.sensors.PressureSensorData
import subscription.tracking.SubscriptionTracker
import io.reactivex.processors.PublishProcessor

class PressureSensorServiceImpl(
    sensorManager: SensorManager,
    private val streamEventsProxy: SubscriptionTracker,
    protected val dataStream: PublishProcessor<PressureSensorData>
) : LifecycleAwareBaseSensorService<PressureSensorData>(sensorManager, streamEventsProxy) {

    override val sensorType: SensorType = SensorType.SENSOR_PRESSURE

    private val logTag1: String = "PressureSensorServiceImpl"
    override val logTag: String get() = logTag1

    override fun processValues(values: FloatArray) {
        val sensorData = PressureSensorData(values)
        // A PublishProcessor delivers only to current subscribers, so a reading that arrives while
        // none is subscribed is dropped.
        dataStream.onNext(sensorData)
    }
}
