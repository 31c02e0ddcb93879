package app.sensors.factory;

import android.hardware.SensorManager;

import app.sensors.LightSensorData;

import com.jalnenor.scouting.sensors.service.LightSensorServiceImpl;

import dagger.internal.Factory;

import subscription.tracking.SubscriptionTracker;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

/**
 * Builds a new LightSensorServiceImpl on every get(). Nothing is cached here, so sharing must be
 * arranged by the holder of this factory.
 */
public final class LightSensorServiceFactory implements Factory<LightSensorServiceImpl> {
    private final Provider<SensorManager> managerProvider;

    /**
     * Supplies the SubscriptionTracker, whatever the field name says.
     */
    private final Provider<SubscriptionTracker> dependencyProvider;

    /**
     * Supplies the PublishProcessor of LightSensorData handed to the service.
     */
    private final Provider<PublishProcessor<LightSensorData>> sensorProvider;

    public LightSensorServiceFactory(Provider<SensorManager> managerProvider,
                                     Provider<SubscriptionTracker> dependencyProvider,
                                     Provider<PublishProcessor<LightSensorData>> sensorProvider) {
        this.managerProvider = managerProvider;
        this.dependencyProvider = dependencyProvider;
        this.sensorProvider = sensorProvider;
    }

    public static LightSensorServiceFactory create(Provider<SensorManager> managerProvider,
                                                   Provider<SubscriptionTracker> dependencyProvider,
                                                   Provider<PublishProcessor<LightSensorData>> sensorProvider) {
        return new LightSensorServiceFactory(managerProvider, dependencyProvider, sensorProvider);
    }

    public static LightSensorServiceImpl newInstance(SensorManager manager,
                                                     SubscriptionTracker dependency,
                                                     PublishProcessor<LightSensorData> sensor) {
        return new LightSensorServiceImpl(manager, dependency, sensor);
    }

    @Override
    public LightSensorServiceImpl get() {
        // Dependencies are fetched at call time, in constructor order: manager, tracker, then the
        // PublishProcessor.
        return newInstance(managerProvider.get(), dependencyProvider.get(), sensorProvider.get());
    }
}
