/*
 * Keeps one Android hardware sensor listener registered only while the inherited lifecycle reports
 * the service as active, and passes each reading to a subclass. onActive and onInactive record the
 * wanted state in a volatile flag, then run the actual register or unregister on an RxJava IO
 * thread. That background step is synchronized on this instance and checks the flag again, so it
 * acts only if the latest request still matches. Each sensor event's values are copied and handed
 * to processValues, which subclasses turn into their own model.
 */
package com.jalnenor.scouting.sensors.service

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.jalnenor.scoutingapp.core.service.LifecycleAwareService
import app.sensor.SensorType
import app.sensors.SensorData
import app.support.Logger
import subscription.tracking.SubscriptionTracker
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

abstract class LifecycleAwareBaseSensorService<Model : SensorData>(
    private val sensorManager: SensorManager,
    streamEventsProxy: SubscriptionTracker
) : LifecycleAwareService(streamEventsProxy),
    SensorEventListener {

    /**
     * Gives both the Android sensor type id used to look up the default sensor and the sampling
     * delay used at registration.
     */
    protected abstract val sensorType: SensorType
    /**
     * Read and written only inside synchronized(this) blocks; true while SensorManager holds this
     * listener.
     */
    private var isRegistered: Boolean = false
    /**
     * Volatile because it is written on the caller's thread and read later on an IO thread.
     */
    @Volatile
    private var isListenerWanted: Boolean = false
    /**
     * Lazy, so the lookup runs on first use, after the subclass has set sensorType; null when the
     * device has no such sensor.
     */
    private val defaultSensor: Sensor? by lazy { sensorManager.getDefaultSensor(sensorType.type) }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // Do nothing
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // A null event or null values array is ignored. The copy gives the subclass its own array
        // instead of the event's.
        val rawValues = event?.values?.clone() ?: return

        processValues(rawValues)
    }

    protected abstract fun processValues(values: FloatArray)

    override fun onRelease() {
        // Do nothing
    }

    override fun onActive() {
        registerSensorListener()
    }

    override fun onInactive() {
        unregisterSensorListener()
    }

    protected open fun registerSensorListener() {
        Logger.debug(
            "[BaseSensorService] registerSensorListener request for {$sensorType} has been called"
        )

        // Set before scheduling, so an unregister that arrives before the IO task runs clears it
        // and the registration is skipped.
        isListenerWanted = true
        Completable.fromAction { registerListenerOnce() }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { logRegistrationSuccess() },
                { onException -> logRegistrationFailure(onException) }
            )
    }
    /**
     * Example: register then quickly unregister: the register task sees isListenerWanted false and
     * does nothing, and the unregister task sees isRegistered false and also does nothing.
     * Repeated register requests register only once.
     */
    private fun registerListenerOnce() = synchronized(this) {
        if (!isRegistered && isListenerWanted) {
            registerListener()
            isRegistered = true
        }
    }
    private fun logRegistrationSuccess() {
        Logger.debug(
            "[BaseSensorService] Registration of the Sensor listener finished. SensorType: " +
                    "{$sensorType}"
        )
    }

    private fun logRegistrationFailure(onException: Throwable) {
        Logger.debug(
            "[BaseSensorService] Registration of the Sensor listener failed. " +
                    "SensorType: {$sensorType}"
        )
    }
    /**
     * Returns true after registering, or logs and returns false when the device has no default
     * sensor of this type.
     */
    private fun registerListener(): Boolean {
        if (defaultSensor != null) {
            sensorManager.registerListener(this, defaultSensor, sensorType.delay)
            return true
        } else {
            Logger.log(
                262144,
                "Sensor registration failed: $sensorType"
            )
            return false
        }
    }
    protected open fun unregisterSensorListener() {
        Logger.debug(
            "[BaseSensorService] unregisterSensorListener request for {$sensorType} has been " +
                    "called"
        )

        // Cleared before scheduling, mirroring registerSensorListener, so a pending register task
        // sees the newer request.
        isListenerWanted = false
        Completable.fromAction { unregisterListenerOnce() }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { logUnregistrationSuccess() },
                { onException -> logUnregistrationFailure(onException) }
            )
    }
    /**
     * Acts only when a listener is registered and no later register request has set
     * isListenerWanted again.
     */
    private fun unregisterListenerOnce() = synchronized(this) {
        if (isRegistered && !isListenerWanted) {
            unregisterListener()
            isRegistered = false
        }
    }
    private fun logUnregistrationSuccess() {
        Logger.debug(
            "[BaseSensorService] Unregistered the Sensor listener: " +
                    "{$sensorType}"
        )
    }

    private fun logUnregistrationFailure(onException: Throwable) {
        Logger.debug(
            "[BaseSensorService] Failed to unregister the Sensor listener: " +
                    "{$sensorType}"
        )
    }
    private fun unregisterListener() {
        // Unregisters this listener from all its sensors; skipped when there is no default sensor.
        defaultSensor?.let {
            sensorManager.unregisterListener(this)
        }
    }
}
