/*
 * Builds GyroscopeSensorServiceImpl objects from three providers: the Android SensorManager, a
 * SubscriptionTracker and a PublishProcessor of GyroscopeSensorData. The constructor only keeps
 * the providers. get() resolves them and newInstance hands the values to the service constructor
 * in the same order, producing a new service on every call.
 */
package app.sensors.factory;

import android.hardware.SensorManager;

import app.sensors.GyroscopeSensorData;

import com.jalnenor.scouting.sensors.service.GyroscopeSensorServiceImpl;

import dagger.internal.Factory;

import subscription.tracking.SubscriptionTracker;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

/**
 * Caches no service, so whether the processor and tracker are shared between services depends only
 * on their providers.
 */
public final class GyroscopeSensorServiceFactory implements Factory<GyroscopeSensorServiceImpl> {
    private final Provider<SensorManager> sensorManagerProvider;

    /**
     * Supplies the tracker passed between the SensorManager and the processor.
     */
    private final Provider<SubscriptionTracker> streamEventsProxyProvider;

    /**
     * Supplies the PublishProcessor of GyroscopeSensorData handed to the service.
     */
    private final Provider<PublishProcessor<GyroscopeSensorData>> dataStreamProvider;

    /**
     * Keeps the providers without calling them, so building the factory fetches no SensorManager.
     */
    public GyroscopeSensorServiceFactory(Provider<SensorManager> sensorManagerProvider,
                                         Provider<SubscriptionTracker> streamEventsProxyProvider,
                                         Provider<PublishProcessor<GyroscopeSensorData>> dataStreamProvider) {
        this.sensorManagerProvider = sensorManagerProvider;
        this.streamEventsProxyProvider = streamEventsProxyProvider;
        this.dataStreamProvider = dataStreamProvider;
    }

    public static GyroscopeSensorServiceFactory create(Provider<SensorManager> sensorManagerProvider,
                                                       Provider<SubscriptionTracker> streamEventsProxyProvider,
                                                       Provider<PublishProcessor<GyroscopeSensorData>> dataStreamProvider) {
        return new GyroscopeSensorServiceFactory(sensorManagerProvider, streamEventsProxyProvider, dataStreamProvider);
    }

    /**
     * Static path for callers holding resolved values; the order manager, tracker, processor must
     * match the service constructor.
     */
    public static GyroscopeSensorServiceImpl newInstance(SensorManager sensorManager,
                                                         SubscriptionTracker streamEventsProxy,
                                                         PublishProcessor<GyroscopeSensorData> dataStream) {
        return new GyroscopeSensorServiceImpl(sensorManager, streamEventsProxy, dataStream);
    }

    @Override
    public GyroscopeSensorServiceImpl get() {
        // Dependencies are fetched at call time, in constructor order: manager, tracker, then the
        // PublishProcessor.
        return newInstance(sensorManagerProvider.get(), streamEventsProxyProvider.get(), dataStreamProvider.get());
    }
}
