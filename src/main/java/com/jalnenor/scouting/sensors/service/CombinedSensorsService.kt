package com.jalnenor.scouting.sensors.service

import com.jalnenor.scoutingapp.core.service.LifecycleAwareService
import io.reactivex.processors.PublishProcessor
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.reflect.KMutableProperty0
import app.filter.GeoLocation
import app.filter.LocationProvider
import app.support.Logger
import app.sensors.AccelerometerMetadata
import app.sensors.AccelerometerSensorData
import app.sensors.CombinedSensorData
import app.sensors.EnvironmentSensorsMetadata
import app.sensors.GyroscopeMetadata
import app.sensors.GyroscopeSensorData
import app.sensors.HumiditySensorData
import app.sensors.LightSensorData
import app.sensors.PositionMetadata
import app.sensors.PressureSensorData
import app.sensors.TemperatureSensorData
import subscription.tracking.SubscriptionTracker

/**
 * Service combining multiple sensor streams into a single [CombinedSensorData] emission.
 *
 * Observes gyroscope, accelerometer, humidity, light, pressure, temperature and location streams.
 * Whenever any sensor pushes a new reading, a composite data object is published to [combinedSensorUpdatesBroadcaster].
 *
 * - [onActive]: begins all sensor/location subscriptions
 * - [onInactive]: disposes all subscriptions
 */
class CombinedSensorsService(
    private val gyroscopeSensorStream: Flowable<GyroscopeSensorData>,
    private val accelerometerSensorStream: Flowable<AccelerometerSensorData>,
    private val humiditySensorStream: Flowable<HumiditySensorData>,
    private val lightSensorStream: Flowable<LightSensorData>,
    private val pressureSensorStream: Flowable<PressureSensorData>,
    private val temperatureSensorStream: Flowable<TemperatureSensorData>,
    private val locationProvider: LocationProvider,
    private val combinedSensorUpdatesBroadcaster: PublishProcessor<CombinedSensorData>,
    streamEventsProxy: SubscriptionTracker,
) : LifecycleAwareService(streamEventsProxy) {

    private var disposables: CompositeDisposable
    /**
     * Reading through this getter swaps in a fresh CompositeDisposable once the old one is
     * disposed, because a disposed composite would dispose anything added to it at once, so
     * sensors could never restart after onInactive.
     */
    private val disposables_get: CompositeDisposable
        get() {
            if (disposables.isDisposed) {
                disposables = CompositeDisposable()
            }
            return disposables
        }

    private val eventsProxy: SubscriptionTracker
    private var serviceName: String

    // Latest sensor readings and the disposables of their subscriptions
    private var pressureSensorDisposable: Disposable? = null
    private var temperatureSensorDisposable: Disposable? = null
    private var locationDisposable: Disposable? = null
    private var gyroscopeSensorData: GyroscopeSensorData? = null
    private var accelerometerSensorData: AccelerometerSensorData? = null
    private var humiditySensorData: HumiditySensorData? = null
    private var lightSensorData: LightSensorData? = null
    private var pressureSensorData: PressureSensorData? = null
    private var temperatureSensorData: TemperatureSensorData? = null
    private var location: GeoLocation? = null
    private var gyroscopeSensorDisposable: Disposable? = null
    private var accelerometerSensorDisposable: Disposable? = null
    private var humiditySensorDisposable: Disposable? = null
    private var lightSensorDisposable: Disposable? = null
    private val updateLock = Any()

    init {
        this.serviceName = "CombinedSensorsService"
        this.disposables = CompositeDisposable()
        this.eventsProxy = streamEventsProxy
    }

    /**
     * Generic helper: subscribes to [stream], stores latest value in [propertyToUpdate],
     * and triggers a combined update.
     */
    private fun <T> subscribeSensor(
        stream: Flowable<T>,
        propertyToUpdate: KMutableProperty0<T?>,
        disposableProperty: KMutableProperty0<Disposable?>,
        sensorName: String,
    ) {
        val current = disposableProperty.get()
        // Skipping a live subscription keeps repeated onActive calls from subscribing twice. The
        // isDisposed check also lets a stored subscription that has already ended be replaced.
        if (current != null && !current.isDisposed) return // already active

        // Each stream gets its own computation worker, so readings from different sensors can
        // arrive concurrently; the update below runs under a shared lock.
        val sensorSubscription = stream
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())
            .doFinally {
                // This runs on dispose, completion or error. Clearing the slot lets the next
                // onActive subscribe to this sensor again.
                disposableProperty.set(null)
            }
            .subscribe(
                { value ->
                    synchronized(updateLock) {
                        propertyToUpdate.set(value)
                        // Any single reading from any stream publishes a full snapshot, with null for
                        // sensors that have not reported yet.
                        publishUpdate()
                    }
                },
                { throwable ->
                    Logger.error("[CombinedSensorService] sensor error: $sensorName | Error: $throwable")
                },
            )

        disposableProperty.set(sensorSubscription)
        // Registering with the composite lets onInactive stop every sensor with one dispose.
        disposables_get.add(sensorSubscription)
    }

    /** Builds an [AccelerometerMetadata] snapshot; returns null if no accelerometer data yet. */
    private fun buildAccelerometerSnapshot(): AccelerometerMetadata? {
        // This stays null until the first accelerometer reading arrives.
        return accelerometerSensorData?.let {
            AccelerometerMetadata(accelerometerX = it.x, accelerometerY = it.y, accelerometerZ = it.z)
        }
    }

    /** Builds an [EnvironmentSensorsMetadata] snapshot from all available environment readings. */
    private fun buildEnvironmentSnapshot(): EnvironmentSensorsMetadata {
        // The environment snapshot is never null. Each field is null until its own sensor reports.
        return EnvironmentSensorsMetadata(
            humidity = humiditySensorData?.humidity,
            luminosity = lightSensorData?.illuminance,
            barometer = pressureSensorData?.pressure,
            temperature = temperatureSensorData?.temperature,
        )
    }

    /** Builds a [GyroscopeMetadata] snapshot; returns null if no gyroscope data yet. */
    private fun buildGyroscopeSnapshot(): GyroscopeMetadata? {
        return gyroscopeSensorData?.let {
            GyroscopeMetadata(gyroscopeX = it.x, gyroscopeY = it.y, gyroscopeZ = it.z)
        }
    }

    /** Composes all cached sensor data into a [CombinedSensorData] and emits it to [combinedSensorUpdatesBroadcaster]. */
    private fun publishUpdate() {
        val env = buildEnvironmentSnapshot()
        val gyro = buildGyroscopeSnapshot()
        val accel = buildAccelerometerSnapshot()
        // Position stays null until the first location is received.
        val position = location?.let { buildLocationData(it) }

        combinedSensorUpdatesBroadcaster.onNext(
            CombinedSensorData(
                environmentSensorsMetadata = env,
                accelerometerMetadata = accel,
                gyroscopeMetadata = gyro,
                positionMetadata = position,
            ),
        )
    }

    /** Starts observing all sensor streams. */
    @Synchronized
    override fun onActive() {
        // onActive and onInactive are both synchronized on this instance, so starting and stopping
        // cannot interleave.
        Logger.info("[CombinedSensorsService] starting sensors streams observation")
        subscribeSensor(
            gyroscopeSensorStream,
            ::gyroscopeSensorData,
            ::gyroscopeSensorDisposable,
            "gyroscope",
        )
        subscribeSensor(
            accelerometerSensorStream,
            ::accelerometerSensorData,
            ::accelerometerSensorDisposable,
            "accelerometer",
        )
        subscribeSensor(
            humiditySensorStream,
            ::humiditySensorData,
            ::humiditySensorDisposable,
            "humidity",
        )
        subscribeSensor(
            lightSensorStream,
            ::lightSensorData,
            ::lightSensorDisposable,
            "light",
        )
        subscribeSensor(
            pressureSensorStream,
            ::pressureSensorData,
            ::pressureSensorDisposable,
            "pressure",
        )
        subscribeSensor(
            temperatureSensorStream,
            ::temperatureSensorData,
            ::temperatureSensorDisposable,
            "temperature",
        )
        subscribeSensor(
            locationProvider.locations,
            ::location,
            ::locationDisposable,
            "location",
        )
    }

    /** Stops all sensor streams. */
    @Synchronized
    override fun onInactive() {
        // Disposing ends every sensor subscription, and each doFinally then clears its slot so the
        // next onActive resubscribes.
        if (!disposables_get.isDisposed) {
            disposables_get.dispose()
        }
    }

    override fun onRelease() {
    }

    protected override val logTag: String
        get() = serviceName

    /** Converts [GeoLocation] to app's [PositionMetadata] DTO, replacing zero accuracy with null. */
    private fun buildLocationData(loc: GeoLocation): PositionMetadata {
        // A zero accuracy is treated as unknown: 0f becomes null, while 4.5f is kept as 4.5f.
        val accuracy = loc.accuracy.takeIf { it != 0f }
        val altitude = loc.altitude.toFloat()
        return PositionMetadata(locationAltitude = altitude, locationAccuracy = accuracy)
    }
}
