/*
 * Builds HumiditySensorServiceImpl objects from three providers: the Android SensorManager, a
 * SubscriptionTracker and a PublishProcessor of HumiditySensorData. The constructor only records
 * the providers. get() resolves them in constructor order and newInstance forwards the values to
 * the service, creating a new one on each call.
 */
package app.sensors.factory;

import android.hardware.SensorManager;

import app.sensors.HumiditySensorData;

import com.jalnenor.scouting.sensors.service.HumiditySensorServiceImpl;

import dagger.internal.Factory;

import subscription.tracking.SubscriptionTracker;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

/**
 * Holds no service instance, so any sharing of the processor or tracker comes from how their
 * providers are bound.
 */
public final class HumiditySensorServiceFactory implements Factory<HumiditySensorServiceImpl> {
    private final Provider<SensorManager> sensorManagerProvider;

    /**
     * Supplies the tracker passed as the second constructor argument.
     */
    private final Provider<SubscriptionTracker> streamEventsProxyProvider;

    /**
     * Supplies the PublishProcessor of HumiditySensorData handed to the service.
     */
    private final Provider<PublishProcessor<HumiditySensorData>> dataStreamProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved while the factory is
     * created.
     */
    public HumiditySensorServiceFactory(Provider<SensorManager> sensorManagerProvider,
                                        Provider<SubscriptionTracker> streamEventsProxyProvider,
                                        Provider<PublishProcessor<HumiditySensorData>> dataStreamProvider) {
        this.sensorManagerProvider = sensorManagerProvider;
        this.streamEventsProxyProvider = streamEventsProxyProvider;
        this.dataStreamProvider = dataStreamProvider;
    }

    public static HumiditySensorServiceFactory create(Provider<SensorManager> sensorManagerProvider,
                                                      Provider<SubscriptionTracker> streamEventsProxyProvider,
                                                      Provider<PublishProcessor<HumiditySensorData>> dataStreamProvider) {
        return new HumiditySensorServiceFactory(sensorManagerProvider, streamEventsProxyProvider, dataStreamProvider);
    }

    /**
     * Static path for resolved values; keep the order manager, tracker, processor in step with the
     * service constructor.
     */
    public static HumiditySensorServiceImpl newInstance(SensorManager sensorManager,
                                                        SubscriptionTracker streamEventsProxy,
                                                        PublishProcessor<HumiditySensorData> dataStream) {
        return new HumiditySensorServiceImpl(sensorManager, streamEventsProxy, dataStream);
    }

    @Override
    public HumiditySensorServiceImpl get() {
        // Dependencies are fetched at call time, in constructor order: manager, tracker, then the
        // PublishProcessor.
        return newInstance(sensorManagerProvider.get(), streamEventsProxyProvider.get(), dataStreamProvider.get());
    }
}
