package app.sensors.factory;

import android.hardware.SensorManager;

import app.sensors.AccelerometerSensorData;

import com.jalnenor.scouting.sensors.service.AccelerometerSensorServiceImpl;

import nu.e_2;

import subscription.tracking.SubscriptionTracker;

import tv.c_2;

import yv.a_2;

/**
 * Builds a new AccelerometerSensorServiceImpl on every get(). Nothing is cached here, so any
 * sharing must be arranged by whoever holds this factory.
 */
public final class AccelerometerSensorServiceFactory implements e_2<AccelerometerSensorServiceImpl> {
    private final a_2<SensorManager> managerProvider;

    /**
     * Supplies the SubscriptionTracker, whatever the field name says.
     */
    private final a_2<SubscriptionTracker> dependencyProvider;

    /**
     * Supplies the c_2 of AccelerometerSensorData handed to the service.
     */
    private final a_2<c_2<AccelerometerSensorData>> sensorProvider;

    public AccelerometerSensorServiceFactory(a_2<SensorManager> managerProvider,
                                             a_2<SubscriptionTracker> dependencyProvider,
                                             a_2<c_2<AccelerometerSensorData>> sensorProvider) {
        this.managerProvider = managerProvider;
        this.dependencyProvider = dependencyProvider;
        this.sensorProvider = sensorProvider;
    }

    public static AccelerometerSensorServiceFactory create(a_2<SensorManager> managerProvider,
                                                           a_2<SubscriptionTracker> dependencyProvider,
                                                           a_2<c_2<AccelerometerSensorData>> sensorProvider) {
        return new AccelerometerSensorServiceFactory(managerProvider, dependencyProvider, sensorProvider);
    }

    public static AccelerometerSensorServiceImpl newInstance(SensorManager manager,
                                                             SubscriptionTracker dependency,
                                                             c_2<AccelerometerSensorData> sensor) {
        return new AccelerometerSensorServiceImpl(manager, dependency, sensor);
    }

    @Override
    public AccelerometerSensorServiceImpl get() {
        // Dependencies are fetched at call time, in constructor order: manager, tracker, then the
        // c_2.
        return newInstance(managerProvider.get(), dependencyProvider.get(), sensorProvider.get());
    }
}
