package app.sensors.factory;

import android.hardware.SensorManager;

import app.sensors.LightSensorData;

import com.jalnenor.scouting.sensors.service.LightSensorServiceImpl;

import nu.e_2;

import subscription.tracking.SubscriptionTracker;

import tv.c_2;

import yv.a_2;

/**
 * Builds a new LightSensorServiceImpl on every get(). Nothing is cached here, so sharing must be
 * arranged by the holder of this factory.
 */
public final class LightSensorServiceFactory implements e_2<LightSensorServiceImpl> {
    private final a_2<SensorManager> managerProvider;

    /**
     * Supplies the SubscriptionTracker, whatever the field name says.
     */
    private final a_2<SubscriptionTracker> dependencyProvider;

    /**
     * Supplies the c_2 of LightSensorData handed to the service.
     */
    private final a_2<c_2<LightSensorData>> sensorProvider;

    public LightSensorServiceFactory(a_2<SensorManager> managerProvider,
                                     a_2<SubscriptionTracker> dependencyProvider,
                                     a_2<c_2<LightSensorData>> sensorProvider) {
        this.managerProvider = managerProvider;
        this.dependencyProvider = dependencyProvider;
        this.sensorProvider = sensorProvider;
    }

    public static LightSensorServiceFactory create(a_2<SensorManager> managerProvider,
                                                   a_2<SubscriptionTracker> dependencyProvider,
                                                   a_2<c_2<LightSensorData>> sensorProvider) {
        return new LightSensorServiceFactory(managerProvider, dependencyProvider, sensorProvider);
    }

    public static LightSensorServiceImpl newInstance(SensorManager manager,
                                                     SubscriptionTracker dependency,
                                                     c_2<LightSensorData> sensor) {
        return new LightSensorServiceImpl(manager, dependency, sensor);
    }

    @Override
    public LightSensorServiceImpl get() {
        // Dependencies are fetched at call time, in constructor order: manager, tracker, then the
        // c_2.
        return newInstance(managerProvider.get(), dependencyProvider.get(), sensorProvider.get());
    }
}
