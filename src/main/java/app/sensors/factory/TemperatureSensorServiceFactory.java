/*
 * Builds TemperatureSensorServiceImpl objects from three providers: the Android SensorManager, a
 * SubscriptionTracker and a PublishProcessor of TemperatureSensorData. The constructor only stores
 * the providers. get() resolves them and newInstance passes the values on in constructor order,
 * returning a new service on every call.
 */
package app.sensors.factory;

import android.hardware.SensorManager;

import app.sensors.TemperatureSensorData;

import com.jalnenor.scouting.sensors.service.TemperatureSensorServiceImpl;

import dagger.internal.Factory;

import subscription.tracking.SubscriptionTracker;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

/**
 * Caches nothing, so sharing of the processor or tracker between services depends entirely on how
 * their providers are bound.
 */
public final class TemperatureSensorServiceFactory implements Factory<TemperatureSensorServiceImpl> {
    private final Provider<SensorManager> sensorManagerProvider;

    /**
     * Supplies the tracker passed between the SensorManager and the processor.
     */
    private final Provider<SubscriptionTracker> streamEventsProxyProvider;

    /**
     * Supplies the PublishProcessor of TemperatureSensorData handed to the service.
     */
    private final Provider<PublishProcessor<TemperatureSensorData>> dataStreamProvider;

    /**
     * Holds the providers without calling them, so no SensorManager lookup happens while the
     * factory is built.
     */
    public TemperatureSensorServiceFactory(Provider<SensorManager> sensorManagerProvider,
                                           Provider<SubscriptionTracker> streamEventsProxyProvider,
                                           Provider<PublishProcessor<TemperatureSensorData>> dataStreamProvider) {
        this.sensorManagerProvider = sensorManagerProvider;
        this.streamEventsProxyProvider = streamEventsProxyProvider;
        this.dataStreamProvider = dataStreamProvider;
    }

    public static TemperatureSensorServiceFactory create(Provider<SensorManager> sensorManagerProvider,
                                                         Provider<SubscriptionTracker> streamEventsProxyProvider,
                                                         Provider<PublishProcessor<TemperatureSensorData>> dataStreamProvider) {
        return new TemperatureSensorServiceFactory(sensorManagerProvider, streamEventsProxyProvider, dataStreamProvider);
    }

    /**
     * Static path for callers holding resolved values; the order manager, tracker, processor must
     * match the service constructor.
     */
    public static TemperatureSensorServiceImpl newInstance(SensorManager sensorManager,
                                                           SubscriptionTracker streamEventsProxy,
                                                           PublishProcessor<TemperatureSensorData> dataStream) {
        return new TemperatureSensorServiceImpl(sensorManager, streamEventsProxy, dataStream);
    }

    @Override
    public TemperatureSensorServiceImpl get() {
        // Dependencies are fetched at call time, in constructor order: manager, tracker, then the
        // PublishProcessor.
        return newInstance(sensorManagerProvider.get(), streamEventsProxyProvider.get(), dataStreamProvider.get());
    }
}
