/*
 * Builds per-sensor RxJava streams on top of PublishProcessor broadcasters and reports
 * subscription changes to a SubscriptionTracker. A caller creates a broadcaster with a
 * create*Broadcaster method, pushes sensor data into it, and passes it with a tracker to the
 * matching *Stream method. Every stream goes through one shared private builder and differs only
 * in the name used in log lines. Subscribing reports true to the tracker, and cancelling reports
 * whether the broadcaster still has subscribers, so the tracker can follow whether anyone is
 * listening.
 */
package sensors

import app.sensors.AccelerometerSensorData
import app.sensors.CombinedSensorData
import app.sensors.GyroscopeSensorData
import app.sensors.HumiditySensorData
import app.sensors.LightSensorData
import app.sensors.PressureSensorData
import app.sensors.TemperatureSensorData
import app.support.Logger
import subscription.tracking.SubscriptionTracker

abstract class SensorStreams {
    companion object SensorStreamsFactory {

        private fun <T> createStream(
            updatesBroadcaster: io.reactivex.processors.PublishProcessor<T>,
            streamEventsProxy: SubscriptionTracker,
            flowableName: String
        ): io.reactivex.Flowable<T> {
            // onBackpressureLatest keeps only the newest undelivered item for a slow subscriber,
            // so older readings are dropped instead of being buffered or failing with
            // MissingBackpressureException.
            return updatesBroadcaster.onBackpressureLatest()
                .doOnSubscribe { logSubscribe(flowableName, streamEventsProxy) }
                .doOnCancel { logCancel(flowableName, streamEventsProxy, updatesBroadcaster) }
        }

        private fun logSubscribe(
            flowableName: String,
            streamEventsProxy: SubscriptionTracker
        ) {
            Logger.log("[SensorsCommunicationModule] doOnSubscribe for $flowableName")
            // Always reports true, whatever the subscriber count, because a subscription has just
            // begun.
            streamEventsProxy.onSubscribersChanged(true)
        }

        private fun logCancel(
            flowableName: String,
            streamEventsProxy: SubscriptionTracker,
            updatesBroadcaster: io.reactivex.processors.PublishProcessor<*>
        ) {
            Logger.log("[SensorsCommunicationModule] doOnCancel for $flowableName")
            // Passes the broadcaster's current hasSubscribers result instead of a fixed false, so
            // remaining subscribers keep the reported state true.
            streamEventsProxy.onSubscribersChanged(updatesBroadcaster.hasSubscribers())
        }

        @JvmStatic
        fun createAccelerometerBroadcaster(): io.reactivex.processors.PublishProcessor<AccelerometerSensorData> {
            // Each call returns a new processor; PublishProcessor delivers items only to
            // subscribers present at emission time, so readings pushed before anyone subscribes
            // are lost.
            return io.reactivex.processors.PublishProcessor.create()
        }

        /**
         * The name "accelerometer" appears only in the subscribe and cancel log lines; the
         * returned Flowable reads from the given processor.
         */
        @JvmStatic
        fun accelerometerStream(
            updatesBroadcaster: io.reactivex.processors.PublishProcessor<AccelerometerSensorData>,
            streamEventsProxy: SubscriptionTracker
        ): io.reactivex.Flowable<AccelerometerSensorData> =
            createStream(updatesBroadcaster, streamEventsProxy, "accelerometer")


        @JvmStatic
        fun createCombinedSensorBroadcaster(): io.reactivex.processors.PublishProcessor<CombinedSensorData> {
            return io.reactivex.processors.PublishProcessor.create()
        }

        /**
         * Repeated calls with one processor build separate Flowable chains, and each of them
         * reports to the tracker on its own subscribe and cancel.
         */
        @JvmStatic
        fun combinedSensorStream(
            updatesBroadcaster: io.reactivex.processors.PublishProcessor<CombinedSensorData>,
            streamEventsProxy: SubscriptionTracker
        ): io.reactivex.Flowable<CombinedSensorData> =
            createStream(updatesBroadcaster, streamEventsProxy, "combinedSensor")


        @JvmStatic
        fun createGyroscopeBroadcaster(): io.reactivex.processors.PublishProcessor<GyroscopeSensorData> {
            return io.reactivex.processors.PublishProcessor.create()
        }

        @JvmStatic
        fun gyroscopeStream(
            updatesBroadcaster: io.reactivex.processors.PublishProcessor<GyroscopeSensorData>,
            streamEventsProxy: SubscriptionTracker
        ): io.reactivex.Flowable<GyroscopeSensorData> =
            createStream(updatesBroadcaster, streamEventsProxy, "gyroscope")


        @JvmStatic
        fun createHumidityBroadcaster(): io.reactivex.processors.PublishProcessor<HumiditySensorData> {
            return io.reactivex.processors.PublishProcessor.create()
        }

        @JvmStatic
        fun humidityStream(
            updatesBroadcaster: io.reactivex.processors.PublishProcessor<HumiditySensorData>,
            streamEventsProxy: SubscriptionTracker
        ): io.reactivex.Flowable<HumiditySensorData> =
            createStream(updatesBroadcaster, streamEventsProxy, "humidity")


        @JvmStatic
        fun createLightBroadcaster(): io.reactivex.processors.PublishProcessor<LightSensorData> {
            return io.reactivex.processors.PublishProcessor.create()
        }

        @JvmStatic
        fun lightStream(
            updatesBroadcaster: io.reactivex.processors.PublishProcessor<LightSensorData>,
            streamEventsProxy: SubscriptionTracker
        ): io.reactivex.Flowable<LightSensorData> =
            createStream(updatesBroadcaster, streamEventsProxy, "light")


        @JvmStatic
        fun createPressureBroadcaster(): io.reactivex.processors.PublishProcessor<PressureSensorData> {
            return io.reactivex.processors.PublishProcessor.create()
        }

        @JvmStatic
        fun pressureStream(
            updatesBroadcaster: io.reactivex.processors.PublishProcessor<PressureSensorData>,
            streamEventsProxy: SubscriptionTracker
        ): io.reactivex.Flowable<PressureSensorData> =
            createStream(updatesBroadcaster, streamEventsProxy, "pressure")


        @JvmStatic
        fun createTemperatureBroadcaster(): io.reactivex.processors.PublishProcessor<TemperatureSensorData> {
            return io.reactivex.processors.PublishProcessor.create()
        }

        /**
         * The tracker passed here receives the same true and hasSubscribers signals as the other
         * sensor streams.
         */
        @JvmStatic
        fun temperatureStream(
            updatesBroadcaster: io.reactivex.processors.PublishProcessor<TemperatureSensorData>,
            streamEventsProxy: SubscriptionTracker
        ): io.reactivex.Flowable<TemperatureSensorData> =
            createStream(updatesBroadcaster, streamEventsProxy, "temperature")

    }
}
