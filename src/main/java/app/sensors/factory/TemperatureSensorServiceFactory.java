package app.sensors.factory;

import android.hardware.SensorManager;

import app.sensors.TemperatureSensorData;

import com.jalnenor.scouting.sensors.service.TemperatureSensorServiceImpl;

import dagger.internal.Factory;

import subscription.tracking.SubscriptionTracker;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

/**
 * Builds a new TemperatureSensorServiceImpl on every get(). Nothing is cached here, so any sharing
 * must be arranged by the holder of this factory.
 */
public final class TemperatureSensorServiceFactory implements Factory<TemperatureSensorServiceImpl> {
    private final Provider<SensorManager> managerProvider;

    /**
     * Supplies the SubscriptionTracker, whatever the field name says.
     */
    private final Provider<SubscriptionTracker> dependencyProvider;

    /**
     * Supplies the PublishProcessor of TemperatureSensorData handed to the service.
     */
    private final Provider<PublishProcessor<TemperatureSensorData>> sensorProvider;

    public TemperatureSensorServiceFactory(Provider<SensorManager> managerProvider,
                                           Provider<SubscriptionTracker> dependencyProvider,
                                           Provider<PublishProcessor<TemperatureSensorData>> sensorProvider) {
        this.managerProvider = managerProvider;
        this.dependencyProvider = dependencyProvider;
        this.sensorProvider = sensorProvider;
    }

    public static TemperatureSensorServiceFactory create(Provider<SensorManager> managerProvider,
                                                         Provider<SubscriptionTracker> dependencyProvider,
                                                         Provider<PublishProcessor<TemperatureSensorData>> sensorProvider) {
        return new TemperatureSensorServiceFactory(managerProvider, dependencyProvider, sensorProvider);
    }

    public static TemperatureSensorServiceImpl newInstance(SensorManager manager,
                                                           SubscriptionTracker dependency,
                                                           PublishProcessor<TemperatureSensorData> sensor) {
        return new TemperatureSensorServiceImpl(manager, dependency, sensor);
    }

    @Override
    public TemperatureSensorServiceImpl get() {
        // Dependencies are fetched at call time, in constructor order: manager, tracker, then the
        // PublishProcessor.
        return newInstance(managerProvider.get(), dependencyProvider.get(), sensorProvider.get());
    }
}
