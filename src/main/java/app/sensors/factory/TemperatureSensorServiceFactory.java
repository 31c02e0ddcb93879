package app.sensors.factory;

import android.hardware.SensorManager;

import app.sensors.TemperatureSensorData;

import com.jalnenor.scouting.sensors.service.TemperatureSensorServiceImpl;

import nu.e_2;

import subscription.tracking.SubscriptionTracker;

import tv.c_2;

import yv.a_2;

/**
 * Builds a new TemperatureSensorServiceImpl on every get(). Nothing is cached here, so any sharing
 * must be arranged by the holder of this factory.
 */
public final class TemperatureSensorServiceFactory implements e_2<TemperatureSensorServiceImpl> {
    private final a_2<SensorManager> managerProvider;

    /**
     * Supplies the SubscriptionTracker, whatever the field name says.
     */
    private final a_2<SubscriptionTracker> dependencyProvider;

    /**
     * Supplies the c_2 of TemperatureSensorData handed to the service.
     */
    private final a_2<c_2<TemperatureSensorData>> sensorProvider;

    public TemperatureSensorServiceFactory(a_2<SensorManager> managerProvider,
                                           a_2<SubscriptionTracker> dependencyProvider,
                                           a_2<c_2<TemperatureSensorData>> sensorProvider) {
        this.managerProvider = managerProvider;
        this.dependencyProvider = dependencyProvider;
        this.sensorProvider = sensorProvider;
    }

    public static TemperatureSensorServiceFactory create(a_2<SensorManager> managerProvider,
                                                         a_2<SubscriptionTracker> dependencyProvider,
                                                         a_2<c_2<TemperatureSensorData>> sensorProvider) {
        return new TemperatureSensorServiceFactory(managerProvider, dependencyProvider, sensorProvider);
    }

    public static TemperatureSensorServiceImpl newInstance(SensorManager manager,
                                                           SubscriptionTracker dependency,
                                                           c_2<TemperatureSensorData> sensor) {
        return new TemperatureSensorServiceImpl(manager, dependency, sensor);
    }

    @Override
    public TemperatureSensorServiceImpl get() {
        // Dependencies are fetched at call time, in constructor order: manager, tracker, then the
        // c_2.
        return newInstance(managerProvider.get(), dependencyProvider.get(), sensorProvider.get());
    }
}
