package app.sensors.factory;

import android.hardware.SensorManager;

import app.sensors.HumiditySensorData;

import com.jalnenor.scouting.sensors.service.HumiditySensorServiceImpl;

import dagger.internal.Factory;

import subscription.tracking.SubscriptionTracker;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

/**
 * Builds a new HumiditySensorServiceImpl on every get(). Nothing is cached here, so sharing must
 * be arranged by the holder of this factory.
 */
public final class HumiditySensorServiceFactory implements Factory<HumiditySensorServiceImpl> {
    private final Provider<SensorManager> managerProvider;

    /**
     * Supplies the SubscriptionTracker, whatever the field name says.
     */
    private final Provider<SubscriptionTracker> dependencyProvider;

    /**
     * Supplies the PublishProcessor of HumiditySensorData handed to the service.
     */
    private final Provider<PublishProcessor<HumiditySensorData>> sensorProvider;

    public HumiditySensorServiceFactory(Provider<SensorManager> managerProvider,
                                        Provider<SubscriptionTracker> dependencyProvider,
                                        Provider<PublishProcessor<HumiditySensorData>> sensorProvider) {
        this.managerProvider = managerProvider;
        this.dependencyProvider = dependencyProvider;
        this.sensorProvider = sensorProvider;
    }

    public static HumiditySensorServiceFactory create(Provider<SensorManager> managerProvider,
                                                      Provider<SubscriptionTracker> dependencyProvider,
                                                      Provider<PublishProcessor<HumiditySensorData>> sensorProvider) {
        return new HumiditySensorServiceFactory(managerProvider, dependencyProvider, sensorProvider);
    }

    public static HumiditySensorServiceImpl newInstance(SensorManager manager,
                                                        SubscriptionTracker dependency,
                                                        PublishProcessor<HumiditySensorData> sensor) {
        return new HumiditySensorServiceImpl(manager, dependency, sensor);
    }

    @Override
    public HumiditySensorServiceImpl get() {
        // Dependencies are fetched at call time, in constructor order: manager, tracker, then the
        // PublishProcessor.
        return newInstance(managerProvider.get(), dependencyProvider.get(), sensorProvider.get());
    }
}
