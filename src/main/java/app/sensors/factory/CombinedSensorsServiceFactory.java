/*
 * Builds CombinedSensorsService objects from nine providers: six Flowable sensor streams
 * (gyroscope, accelerometer, humidity, light, pressure, temperature), a LocationProvider, a
 * PublishProcessor of CombinedSensorData and a SubscriptionTracker. The constructor only stores
 * the providers. get() resolves each in turn and newInstance forwards the nine values to the
 * service constructor in that order. Every get() creates a new service and resolves every provider
 * again, so whether services share streams depends on how those providers are bound.
 */
package app.sensors.factory;

import app.filter.LocationProvider;

import app.sensors.AccelerometerSensorData;
import app.sensors.CombinedSensorData;
import app.sensors.GyroscopeSensorData;
import app.sensors.HumiditySensorData;
import app.sensors.LightSensorData;
import app.sensors.PressureSensorData;
import app.sensors.TemperatureSensorData;

import com.jalnenor.scouting.sensors.service.CombinedSensorsService;

import dagger.internal.Factory;

import subscription.tracking.SubscriptionTracker;

import io.reactivex.processors.PublishProcessor;

import io.reactivex.Flowable;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so it serves wherever a Provider of CombinedSensorsService is
 * expected.
 */
public final class CombinedSensorsServiceFactory implements Factory<CombinedSensorsService> {
    /**
     * The six stream providers are declared in the order the service constructor takes them; that
     * order must stay the same across the fields, constructor, create, newInstance and get.
     */
    private final Provider<Flowable<GyroscopeSensorData>> gyroscopeSensorStreamProvider;

    private final Provider<Flowable<AccelerometerSensorData>> accelerometerSensorStreamProvider;

    private final Provider<Flowable<HumiditySensorData>> humiditySensorStreamProvider;

    private final Provider<Flowable<LightSensorData>> lightSensorStreamProvider;

    private final Provider<Flowable<PressureSensorData>> pressureSensorStreamProvider;

    private final Provider<Flowable<TemperatureSensorData>> temperatureSensorStreamProvider;

    /**
     * Supplies the LocationProvider passed as the seventh constructor argument, right after the
     * six streams.
     */
    private final Provider<LocationProvider> locationProviderProvider;

    /**
     * Supplies the PublishProcessor of CombinedSensorData passed as listeners.
     */
    private final Provider<PublishProcessor<CombinedSensorData>> combinedSensorUpdatesBroadcasterProvider;

    /**
     * Tracker provider, last in every parameter list of this class.
     */
    private final Provider<SubscriptionTracker> streamEventsProxyProvider;

    /**
     * All nine parameters have distinct types, since each Flowable has its own element type, so
     * swapping any two arguments here, in create or in newInstance fails to compile.
     */
    public CombinedSensorsServiceFactory(Provider<Flowable<GyroscopeSensorData>> gyroscopeSensorStreamProvider,
                                         Provider<Flowable<AccelerometerSensorData>> accelerometerSensorStreamProvider,
                                         Provider<Flowable<HumiditySensorData>> humiditySensorStreamProvider,
                                         Provider<Flowable<LightSensorData>> lightSensorStreamProvider,
                                         Provider<Flowable<PressureSensorData>> pressureSensorStreamProvider,
                                         Provider<Flowable<TemperatureSensorData>> temperatureSensorStreamProvider,
                                         Provider<LocationProvider> locationProviderProvider,
                                         Provider<PublishProcessor<CombinedSensorData>> combinedSensorUpdatesBroadcasterProvider,
                                         Provider<SubscriptionTracker> streamEventsProxyProvider) {
        this.gyroscopeSensorStreamProvider = gyroscopeSensorStreamProvider;
        this.accelerometerSensorStreamProvider = accelerometerSensorStreamProvider;
        this.humiditySensorStreamProvider = humiditySensorStreamProvider;
        this.lightSensorStreamProvider = lightSensorStreamProvider;
        this.pressureSensorStreamProvider = pressureSensorStreamProvider;
        this.temperatureSensorStreamProvider = temperatureSensorStreamProvider;
        this.locationProviderProvider = locationProviderProvider;
        this.combinedSensorUpdatesBroadcasterProvider = combinedSensorUpdatesBroadcasterProvider;
        this.streamEventsProxyProvider = streamEventsProxyProvider;
    }

    /**
     * Only calls the constructor, so it adds no checks of its own.
     */
    public static CombinedSensorsServiceFactory create(Provider<Flowable<GyroscopeSensorData>> gyroscopeSensorStreamProvider,
                                                       Provider<Flowable<AccelerometerSensorData>> accelerometerSensorStreamProvider,
                                                       Provider<Flowable<HumiditySensorData>> humiditySensorStreamProvider,
                                                       Provider<Flowable<LightSensorData>> lightSensorStreamProvider,
                                                       Provider<Flowable<PressureSensorData>> pressureSensorStreamProvider,
                                                       Provider<Flowable<TemperatureSensorData>> temperatureSensorStreamProvider,
                                                       Provider<LocationProvider> locationProviderProvider,
                                                       Provider<PublishProcessor<CombinedSensorData>> combinedSensorUpdatesBroadcasterProvider,
                                                       Provider<SubscriptionTracker> streamEventsProxyProvider) {
        return new CombinedSensorsServiceFactory(gyroscopeSensorStreamProvider, accelerometerSensorStreamProvider, humiditySensorStreamProvider, lightSensorStreamProvider, pressureSensorStreamProvider, temperatureSensorStreamProvider, locationProviderProvider, combinedSensorUpdatesBroadcasterProvider, streamEventsProxyProvider);
    }

    /**
     * Builds the service from resolved values without any provider; the values pass through
     * unchanged in the same nine-slot order.
     */
    public static CombinedSensorsService newInstance(Flowable<GyroscopeSensorData> gyroscopeSensorStream,
                                                     Flowable<AccelerometerSensorData> accelerometerSensorStream,
                                                     Flowable<HumiditySensorData> humiditySensorStream,
                                                     Flowable<LightSensorData> lightSensorStream,
                                                     Flowable<PressureSensorData> pressureSensorStream,
                                                     Flowable<TemperatureSensorData> temperatureSensorStream,
                                                     LocationProvider locationProvider,
                                                     PublishProcessor<CombinedSensorData> combinedSensorUpdatesBroadcaster,
                                                     SubscriptionTracker streamEventsProxy) {
        // Passes every argument straight on; any null handling is up to the service constructor.
        return new CombinedSensorsService(gyroscopeSensorStream, accelerometerSensorStream, humiditySensorStream, lightSensorStream, pressureSensorStream, temperatureSensorStream, locationProvider, combinedSensorUpdatesBroadcaster, streamEventsProxy);
    }

    @Override
    public CombinedSensorsService get() {
        // Java evaluates these arguments left to right, so providers run in this order; if one
        // throws, the rest are not called and no service is built.
        return newInstance(gyroscopeSensorStreamProvider.get(),
            accelerometerSensorStreamProvider.get(),
            humiditySensorStreamProvider.get(),
            lightSensorStreamProvider.get(),
            pressureSensorStreamProvider.get(),
            temperatureSensorStreamProvider.get(),
            locationProviderProvider.get(),
            combinedSensorUpdatesBroadcasterProvider.get(),
            streamEventsProxyProvider.get());
    }
}
