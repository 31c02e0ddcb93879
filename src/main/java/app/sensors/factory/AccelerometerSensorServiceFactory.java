package app.sensors.factory;

import android.hardware.SensorManager;

import app.sensors.AccelerometerSensorData;

import com.jalnenor.scouting.sensors.service.AccelerometerSensorServiceImpl;

import dagger.internal.Factory;

import subscription.tracking.SubscriptionTracker;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

/**
 * Builds a new AccelerometerSensorServiceImpl on every get(). Nothing is cached here, so any
 * sharing must be arranged by whoever holds this factory.
 */
public final class AccelerometerSensorServiceFactory implements Factory<AccelerometerSensorServiceImpl> {
    private final Provider<SensorManager> managerProvider;

    /**
     * Supplies the SubscriptionTracker, whatever the field name says.
     */
    private final Provider<SubscriptionTracker> dependencyProvider;

    /**
     * Supplies the PublishProcessor of AccelerometerSensorData handed to the service.
     */
    private final Provider<PublishProcessor<AccelerometerSensorData>> sensorProvider;

    public AccelerometerSensorServiceFactory(Provider<SensorManager> managerProvider,
                                             Provider<SubscriptionTracker> dependencyProvider,
                                             Provider<PublishProcessor<AccelerometerSensorData>> sensorProvider) {
        this.managerProvider = managerProvider;
        this.dependencyProvider = dependencyProvider;
        this.sensorProvider = sensorProvider;
    }

    public static AccelerometerSensorServiceFactory create(Provider<SensorManager> managerProvider,
                                                           Provider<SubscriptionTracker> dependencyProvider,
                                                           Provider<PublishProcessor<AccelerometerSensorData>> sensorProvider) {
        return new AccelerometerSensorServiceFactory(managerProvider, dependencyProvider, sensorProvider);
    }

    public static AccelerometerSensorServiceImpl newInstance(SensorManager manager,
                                                             SubscriptionTracker dependency,
                                                             PublishProcessor<AccelerometerSensorData> sensor) {
        return new AccelerometerSensorServiceImpl(manager, dependency, sensor);
    }

    @Override
    public AccelerometerSensorServiceImpl get() {
        // Dependencies are fetched at call time, in constructor order: manager, tracker, then the
        // PublishProcessor.
        return newInstance(managerProvider.get(), dependencyProvider.get(), sensorProvider.get());
    }
}
