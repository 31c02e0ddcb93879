package app.sensors.factory;

import android.hardware.SensorManager;

import app.sensors.PressureSensorData;

import com.jalnenor.scouting.sensors.service.PressureSensorServiceImpl;

import nu.e_2;

import subscription.tracking.SubscriptionTracker;

import tv.c_2;

import yv.a_2;

/**
 * Builds a new PressureSensorServiceImpl on every get(). Nothing is cached here, so sharing must
 * be arranged by the holder of this factory.
 */
public final class PressureSensorServiceFactory implements e_2<PressureSensorServiceImpl> {
    private final a_2<SensorManager> managerProvider;

    /**
     * Supplies the SubscriptionTracker, whatever the field name says.
     */
    private final a_2<SubscriptionTracker> dependencyProvider;

    /**
     * Supplies the c_2 of PressureSensorData handed to the service.
     */
    private final a_2<c_2<PressureSensorData>> sensorProvider;

    public PressureSensorServiceFactory(a_2<SensorManager> managerProvider,
                                        a_2<SubscriptionTracker> dependencyProvider,
                                        a_2<c_2<PressureSensorData>> sensorProvider) {
        this.managerProvider = managerProvider;
        this.dependencyProvider = dependencyProvider;
        this.sensorProvider = sensorProvider;
    }

    public static PressureSensorServiceFactory create(a_2<SensorManager> managerProvider,
                                                      a_2<SubscriptionTracker> dependencyProvider,
                                                      a_2<c_2<PressureSensorData>> sensorProvider) {
        return new PressureSensorServiceFactory(managerProvider, dependencyProvider, sensorProvider);
    }

    public static PressureSensorServiceImpl newInstance(SensorManager manager,
                                                        SubscriptionTracker dependency,
                                                        c_2<PressureSensorData> sensor) {
        return new PressureSensorServiceImpl(manager, dependency, sensor);
    }

    @Override
    public PressureSensorServiceImpl get() {
        // Dependencies are fetched at call time, in constructor order: manager, tracker, then the
        // c_2.
        return newInstance(managerProvider.get(), dependencyProvider.get(), sensorProvider.get());
    }
}
