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

/**
 * Builds one broadcaster per sensor type and the logged stream over it. Members sit in the
 * companion, and JvmStatic lets Java callers reach them without naming it.
 */
abstract class SensorStreams {
    companion object SensorStreamsFactory {

        /**
         * Shared by every sensor: wraps u0() of the broadcaster with a subscribe hook and a cancel
         * hook, both of which log and notify the tracker.
         */
        private fun <T> createStream(
            updatesBroadcaster: tv.c_2<T>,
            streamEventsProxy: SubscriptionTracker,
            flowableName: String
        ): uu.i_2<T> {
            // flowableName only labels the log lines, so each sensor passes its own literal to
            // keep them apart.
            return updatesBroadcaster.u0()
                .M { logSubscribe(flowableName, streamEventsProxy) }
                .G { logCancel(flowableName, streamEventsProxy, updatesBroadcaster) }
        }

        /**
         * Runs on every subscription. The log tag is the same for all sensors; only the name
         * differs.
         */
        private fun logSubscribe(
            flowableName: String,
            streamEventsProxy: SubscriptionTracker
        ) {
            Logger.log("[SensorsCommunicationModule] doOnSubscribe for $flowableName")
            streamEventsProxy.notifyClosed()
        }

        private fun logCancel(
            flowableName: String,
            streamEventsProxy: SubscriptionTracker,
            updatesBroadcaster: tv.c_2<*>
        ) {
            Logger.log("[SensorsCommunicationModule] doOnCancel for $flowableName")
            // Passes the tracker the q1() value read from the broadcaster at the moment of
            // cancellation.
            streamEventsProxy.onSubscribersChanged(updatesBroadcaster.q1())
        }

        /**
         * Each call makes a new broadcaster. The stream function must receive the same instance
         * that data is published to.
         */
        @JvmStatic
        fun createAccelerometerBroadcaster(): tv.c_2<AccelerometerSensorData> {
            return tv.c_2.p1()
        }

        @JvmStatic
        fun accelerometerStream(
            updatesBroadcaster: tv.c_2<AccelerometerSensorData>,
            streamEventsProxy: SubscriptionTracker
        ): uu.i_2<AccelerometerSensorData> =
            createStream(updatesBroadcaster, streamEventsProxy, "accelerometer")


        @JvmStatic
        fun createCombinedSensorBroadcaster(): tv.c_2<CombinedSensorData> {
            return tv.c_2.p1()
        }

        @JvmStatic
        fun combinedSensorStream(
            updatesBroadcaster: tv.c_2<CombinedSensorData>,
            streamEventsProxy: SubscriptionTracker
        ): uu.i_2<CombinedSensorData> =
            createStream(updatesBroadcaster, streamEventsProxy, "combinedSensor")


        @JvmStatic
        fun createGyroscopeBroadcaster(): tv.c_2<GyroscopeSensorData> {
            return tv.c_2.p1()
        }

        @JvmStatic
        fun gyroscopeStream(
            updatesBroadcaster: tv.c_2<GyroscopeSensorData>,
            streamEventsProxy: SubscriptionTracker
        ): uu.i_2<GyroscopeSensorData> =
            createStream(updatesBroadcaster, streamEventsProxy, "gyroscope")


        @JvmStatic
        fun createHumidityBroadcaster(): tv.c_2<HumiditySensorData> {
            return tv.c_2.p1()
        }

        @JvmStatic
        fun humidityStream(
            updatesBroadcaster: tv.c_2<HumiditySensorData>,
            streamEventsProxy: SubscriptionTracker
        ): uu.i_2<HumiditySensorData> =
            createStream(updatesBroadcaster, streamEventsProxy, "humidity")


        @JvmStatic
        fun createLightBroadcaster(): tv.c_2<LightSensorData> {
            return tv.c_2.p1()
        }

        @JvmStatic
        fun lightStream(
            updatesBroadcaster: tv.c_2<LightSensorData>,
            streamEventsProxy: SubscriptionTracker
        ): uu.i_2<LightSensorData> =
            createStream(updatesBroadcaster, streamEventsProxy, "light")


        @JvmStatic
        fun createPressureBroadcaster(): tv.c_2<PressureSensorData> {
            return tv.c_2.p1()
        }

        @JvmStatic
        fun pressureStream(
            updatesBroadcaster: tv.c_2<PressureSensorData>,
            streamEventsProxy: SubscriptionTracker
        ): uu.i_2<PressureSensorData> =
            createStream(updatesBroadcaster, streamEventsProxy, "pressure")


        @JvmStatic
        fun createTemperatureBroadcaster(): tv.c_2<TemperatureSensorData> {
            return tv.c_2.p1()
        }

        @JvmStatic
        fun temperatureStream(
            updatesBroadcaster: tv.c_2<TemperatureSensorData>,
            streamEventsProxy: SubscriptionTracker
        ): uu.i_2<TemperatureSensorData> =
            createStream(updatesBroadcaster, streamEventsProxy, "temperature")

    }
}
