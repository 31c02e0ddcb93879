/*
 * Builds PressureSensorServiceImpl objects from three providers: the Android SensorManager, a
 * SubscriptionTracker and a PublishProcessor of PressureSensorData. The constructor only keeps the
 * providers. get() resolves them in constructor order and newInstance forwards the values to the
 * service constructor, so each call yields a new service.
 */
package app.sensors.factory;

import android.hardware.SensorManager;

import app.sensors.PressureSensorData;

import com.jalnenor.scouting.sensors.service.PressureSensorServiceImpl;

import dagger.internal.Factory;

import subscription.tracking.SubscriptionTracker;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

/**
 * Keeps no service instance, so whether services share the processor or tracker is decided by
 * those providers.
 */
public final class PressureSensorServiceFactory implements Factory<PressureSensorServiceImpl> {
    private final Provider<SensorManager> sensorManagerProvider;

    /**
     * Supplies the tracker handed over as the second constructor argument.
     */
    private final Provider<SubscriptionTracker> streamEventsProxyProvider;

    /**
     * Supplies the PublishProcessor of PressureSensorData handed to the service.
     */
    private final Provider<PublishProcessor<PressureSensorData>> dataStreamProvider;

    /**
     * Stores the providers without calling them, so creating the factory resolves no dependency.
     */
    public PressureSensorServiceFactory(Provider<SensorManager> sensorManagerProvider,
                                        Provider<SubscriptionTracker> streamEventsProxyProvider,
                                        Provider<PublishProcessor<PressureSensorData>> dataStreamProvider) {
        this.sensorManagerProvider = sensorManagerProvider;
        this.streamEventsProxyProvider = streamEventsProxyProvider;
        this.dataStreamProvider = dataStreamProvider;
    }

    public static PressureSensorServiceFactory create(Provider<SensorManager> sensorManagerProvider,
                                                      Provider<SubscriptionTracker> streamEventsProxyProvider,
                                                      Provider<PublishProcessor<PressureSensorData>> dataStreamProvider) {
        return new PressureSensorServiceFactory(sensorManagerProvider, streamEventsProxyProvider, dataStreamProvider);
    }

    /**
     * Static path for resolved values; the order manager, tracker, processor has to stay aligned
     * with the service constructor.
     */
    public static PressureSensorServiceImpl newInstance(SensorManager sensorManager,
                                                        SubscriptionTracker streamEventsProxy,
                                                        PublishProcessor<PressureSensorData> dataStream) {
        return new PressureSensorServiceImpl(sensorManager, streamEventsProxy, dataStream);
    }

    @Override
    public PressureSensorServiceImpl get() {
        // Dependencies are fetched at call time, in constructor order: manager, tracker, then the
        // PublishProcessor.
        return newInstance(sensorManagerProvider.get(), streamEventsProxyProvider.get(), dataStreamProvider.get());
    }
}
