/*
 * Builds AccelerometerSensorServiceImpl objects from three providers: the Android SensorManager, a
 * SubscriptionTracker and a PublishProcessor of AccelerometerSensorData. The constructor only
 * stores the providers. get() resolves them in constructor order and passes the values through
 * newInstance to the service constructor, creating a new service on each call.
 */
package app.sensors.factory;

import android.hardware.SensorManager;

import app.sensors.AccelerometerSensorData;

import com.jalnenor.scouting.sensors.service.AccelerometerSensorServiceImpl;

import dagger.internal.Factory;

import subscription.tracking.SubscriptionTracker;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

/**
 * Has no scoping of its own: any sharing of the processor or tracker between services comes from
 * how their providers are bound.
 */
public final class AccelerometerSensorServiceFactory implements Factory<AccelerometerSensorServiceImpl> {
    private final Provider<SensorManager> sensorManagerProvider;

    /**
     * Supplies the tracker passed as the middle constructor argument, between the manager and the
     * processor.
     */
    private final Provider<SubscriptionTracker> streamEventsProxyProvider;

    /**
     * Supplies the PublishProcessor of AccelerometerSensorData handed to the service.
     */
    private final Provider<PublishProcessor<AccelerometerSensorData>> dataStreamProvider;

    /**
     * Stores the providers without calling them, so no SensorManager is fetched when the factory
     * is built.
     */
    public AccelerometerSensorServiceFactory(Provider<SensorManager> sensorManagerProvider,
                                             Provider<SubscriptionTracker> streamEventsProxyProvider,
                                             Provider<PublishProcessor<AccelerometerSensorData>> dataStreamProvider) {
        this.sensorManagerProvider = sensorManagerProvider;
        this.streamEventsProxyProvider = streamEventsProxyProvider;
        this.dataStreamProvider = dataStreamProvider;
    }

    public static AccelerometerSensorServiceFactory create(Provider<SensorManager> sensorManagerProvider,
                                                           Provider<SubscriptionTracker> streamEventsProxyProvider,
                                                           Provider<PublishProcessor<AccelerometerSensorData>> dataStreamProvider) {
        return new AccelerometerSensorServiceFactory(sensorManagerProvider, streamEventsProxyProvider, dataStreamProvider);
    }

    /**
     * Static path for callers with resolved values; the order manager, tracker, processor must
     * match the service constructor.
     */
    public static AccelerometerSensorServiceImpl newInstance(SensorManager sensorManager,
                                                             SubscriptionTracker streamEventsProxy,
                                                             PublishProcessor<AccelerometerSensorData> dataStream) {
        return new AccelerometerSensorServiceImpl(sensorManager, streamEventsProxy, dataStream);
    }

    @Override
    public AccelerometerSensorServiceImpl get() {
        // Dependencies are fetched at call time, in constructor order: manager, tracker, then the
        // PublishProcessor.
        return newInstance(sensorManagerProvider.get(), streamEventsProxyProvider.get(), dataStreamProvider.get());
    }
}
