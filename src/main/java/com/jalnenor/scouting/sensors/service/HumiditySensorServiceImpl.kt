/*
 * Supplies LifecycleAwareBaseSensorService with SENSOR_HUMIDITY, a log tag and a processValues
 * override that emits each raw humidity reading, wrapped in HumiditySensorData, on the
 * PublishProcessor passed in.
 */
package com.jalnenor.scouting.sensors.service

import android.hardware.SensorManager
import io.reactivex.processors.PublishProcessor
import app.sensors.HumiditySensorData
import app.sensor.SensorType
import subscription.tracking.SubscriptionTracker

class HumiditySensorServiceImpl(
    sensorManager: SensorManager,
    streamEventsProxy: SubscriptionTracker,
    protected val dataStream: PublishProcessor<HumiditySensorData>,
) : LifecycleAwareBaseSensorService<HumiditySensorData>(
        sensorManager = sensorManager,
        streamEventsProxy = streamEventsProxy,
    ) {
    private val eventsProxy: SubscriptionTracker = streamEventsProxy
    private val tag: String = "HumiditySensorServiceImpl"

    override val sensorType: SensorType = SensorType.SENSOR_HUMIDITY

    override fun processValues(values: FloatArray) {
        // The whole values array goes to HumiditySensorData as is; no element is picked or checked
        // here.
        dataStream.onNext(HumiditySensorData(values))
    }

    override val logTag: String
        get() = tag
}
