package app.sensors.factory;

import android.hardware.SensorManager;

import app.sensors.GyroscopeSensorData;

import com.jalnenor.scouting.sensors.service.GyroscopeSensorServiceImpl;

import nu.e_2;

import subscription.tracking.SubscriptionTracker;

import tv.c_2;

import yv.a_2;

/**
 * Builds a new GyroscopeSensorServiceImpl on every get(). Nothing is cached here, so sharing must
 * be arranged by the holder of this factory.
 */
public final class GyroscopeSensorServiceFactory implements e_2<GyroscopeSensorServiceImpl> {
    private final a_2<SensorManager> managerProvider;

    /**
     * Supplies the SubscriptionTracker, whatever the field name says.
     */
    private final a_2<SubscriptionTracker> dependencyProvider;

    /**
     * Supplies the c_2 of GyroscopeSensorData handed to the service.
     */
    private final a_2<c_2<GyroscopeSensorData>> sensorProvider;

    public GyroscopeSensorServiceFactory(a_2<SensorManager> managerProvider,
                                         a_2<SubscriptionTracker> dependencyProvider,
                                         a_2<c_2<GyroscopeSensorData>> sensorProvider) {
        this.managerProvider = managerProvider;
        this.dependencyProvider = dependencyProvider;
        this.sensorProvider = sensorProvider;
    }

    public static GyroscopeSensorServiceFactory create(a_2<SensorManager> managerProvider,
                                                       a_2<SubscriptionTracker> dependencyProvider,
                                                       a_2<c_2<GyroscopeSensorData>> sensorProvider) {
        return new GyroscopeSensorServiceFactory(managerProvider, dependencyProvider, sensorProvider);
    }

    public static GyroscopeSensorServiceImpl newInstance(SensorManager manager,
                                                         SubscriptionTracker dependency,
                                                         c_2<GyroscopeSensorData> sensor) {
        return new GyroscopeSensorServiceImpl(manager, dependency, sensor);
    }

    @Override
    public GyroscopeSensorServiceImpl get() {
        // Dependencies are fetched at call time, in constructor order: manager, tracker, then the
        // c_2.
        return newInstance(managerProvider.get(), dependencyProvider.get(), sensorProvider.get());
    }
}
