package app.sensors.factory;

import android.hardware.SensorManager;

import app.sensors.HumiditySensorData;

import com.jalnenor.scouting.sensors.service.HumiditySensorServiceImpl;

import nu.e_2;

import subscription.tracking.SubscriptionTracker;

import tv.c_2;

import yv.a_2;

/**
 * Builds a new HumiditySensorServiceImpl on every get(). Nothing is cached here, so sharing must
 * be arranged by the holder of this factory.
 */
public final class HumiditySensorServiceFactory implements e_2<HumiditySensorServiceImpl> {
    private final a_2<SensorManager> managerProvider;

    /**
     * Supplies the SubscriptionTracker, whatever the field name says.
     */
    private final a_2<SubscriptionTracker> dependencyProvider;

    /**
     * Supplies the c_2 of HumiditySensorData handed to the service.
     */
    private final a_2<c_2<HumiditySensorData>> sensorProvider;

    public HumiditySensorServiceFactory(a_2<SensorManager> managerProvider,
                                        a_2<SubscriptionTracker> dependencyProvider,
                                        a_2<c_2<HumiditySensorData>> sensorProvider) {
        this.managerProvider = managerProvider;
        this.dependencyProvider = dependencyProvider;
        this.sensorProvider = sensorProvider;
    }

    public static HumiditySensorServiceFactory create(a_2<SensorManager> managerProvider,
                                                      a_2<SubscriptionTracker> dependencyProvider,
                                                      a_2<c_2<HumiditySensorData>> sensorProvider) {
        return new HumiditySensorServiceFactory(managerProvider, dependencyProvider, sensorProvider);
    }

    public static HumiditySensorServiceImpl newInstance(SensorManager manager,
                                                        SubscriptionTracker dependency,
                                                        c_2<HumiditySensorData> sensor) {
        return new HumiditySensorServiceImpl(manager, dependency, sensor);
    }

    @Override
    public HumiditySensorServiceImpl get() {
        // Dependencies are fetched at call time, in constructor order: manager, tracker, then the
        // c_2.
        return newInstance(managerProvider.get(), dependencyProvider.get(), sensorProvider.get());
    }
}
