/*
 * Builds LightSensorServiceImpl objects from three providers: the Android SensorManager, a
 * SubscriptionTracker and a PublishProcessor of LightSensorData. The constructor only saves the
 * providers. get() resolves them and passes the results through newInstance to the service
 * constructor in the same order, making a new service each time.
 */
package app.sensors.factory;

import android.hardware.SensorManager;

import app.sensors.LightSensorData;

import com.jalnenor.scouting.sensors.service.LightSensorServiceImpl;

import dagger.internal.Factory;

import subscription.tracking.SubscriptionTracker;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

/**
 * Does no caching, so the processor and tracker are shared between services only if their
 * providers return the same objects.
 */
public final class LightSensorServiceFactory implements Factory<LightSensorServiceImpl> {
    private final Provider<SensorManager> sensorManagerProvider;

    /**
     * Supplies the tracker passed in the middle constructor slot.
     */
    private final Provider<SubscriptionTracker> streamEventsProxyProvider;

    /**
     * Supplies the PublishProcessor of LightSensorData handed to the service.
     */
    private final Provider<PublishProcessor<LightSensorData>> dataStreamProvider;

    /**
     * Saves the providers without calling them, so no SensorManager is fetched during
     * construction.
     */
    public LightSensorServiceFactory(Provider<SensorManager> sensorManagerProvider,
                                     Provider<SubscriptionTracker> streamEventsProxyProvider,
                                     Provider<PublishProcessor<LightSensorData>> dataStreamProvider) {
        this.sensorManagerProvider = sensorManagerProvider;
        this.streamEventsProxyProvider = streamEventsProxyProvider;
        this.dataStreamProvider = dataStreamProvider;
    }

    public static LightSensorServiceFactory create(Provider<SensorManager> sensorManagerProvider,
                                                   Provider<SubscriptionTracker> streamEventsProxyProvider,
                                                   Provider<PublishProcessor<LightSensorData>> dataStreamProvider) {
        return new LightSensorServiceFactory(sensorManagerProvider, streamEventsProxyProvider, dataStreamProvider);
    }

    /**
     * Static path for callers with resolved values; argument order must match the service
     * constructor: manager, tracker, processor.
     */
    public static LightSensorServiceImpl newInstance(SensorManager sensorManager,
                                                     SubscriptionTracker streamEventsProxy,
                                                     PublishProcessor<LightSensorData> dataStream) {
        return new LightSensorServiceImpl(sensorManager, streamEventsProxy, dataStream);
    }

    @Override
    public LightSensorServiceImpl get() {
        // Dependencies are fetched at call time, in constructor order: manager, tracker, then the
        // PublishProcessor.
        return newInstance(sensorManagerProvider.get(), streamEventsProxyProvider.get(), dataStreamProvider.get());
    }
}
