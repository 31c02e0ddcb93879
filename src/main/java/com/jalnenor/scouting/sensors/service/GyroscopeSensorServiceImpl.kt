/*
 * Supplies LifecycleAwareBaseSensorService with the gyroscope sensor type, a log tag and a
 * processValues override that wraps each raw reading in GyroscopeSensorData and emits it on the
 * PublishProcessor passed in.
 */
package com.jalnenor.scouting.sensors.service

import android.hardware.SensorManager
import io.reactivex.processors.PublishProcessor
import app.sensors.GyroscopeSensorData
import app.sensor.SensorType
import subscription.tracking.SubscriptionTracker

/**
 * Concrete implementation of [LifecycleAwareBaseSensorService] for [SensorType.SENSOR_GYROSCOPE].
 * Emits processed [GyroscopeSensorData] on [dataStream].
 */
class GyroscopeSensorServiceImpl(
    sensorManager: SensorManager,
    streamEventsProxy: SubscriptionTracker,
    protected val dataStream: PublishProcessor<GyroscopeSensorData>,
) : LifecycleAwareBaseSensorService<GyroscopeSensorData>(
        sensorManager = sensorManager,
        streamEventsProxy = streamEventsProxy,
    ) {
    private val eventsProxy: SubscriptionTracker = streamEventsProxy
    private val tag: String = "GyroscopeSensorServiceImpl"

    override val sensorType: SensorType = SensorType.SENSOR_GYROSCOPE

    override fun processValues(values: FloatArray) {
        // A PublishProcessor delivers this value only to subscribers present when it is emitted
        // and replays nothing to later ones.
        dataStream.onNext(GyroscopeSensorData(values))
    }

    override val logTag: String
        get() = tag
}
