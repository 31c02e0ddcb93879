package app.sensors.factory;

import android.hardware.SensorManager;

import app.sensors.PressureSensorData;

import com.jalnenor.scouting.sensors.service.PressureSensorServiceImpl;

import dagger.internal.Factory;

import subscription.tracking.SubscriptionTracker;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

/**
 * Builds a new PressureSensorServiceImpl on every get(). Nothing is cached here, so sharing must
 * be arranged by the holder of this factory.
 */
public final class PressureSensorServiceFactory implements Factory<PressureSensorServiceImpl> {
    private final Provider<SensorManager> managerProvider;

    /**
     * Supplies the SubscriptionTracker, whatever the field name says.
     */
    private final Provider<SubscriptionTracker> dependencyProvider;

    /**
     * Supplies the PublishProcessor of PressureSensorData handed to the service.
     */
    private final Provider<PublishProcessor<PressureSensorData>> sensorProvider;

    public PressureSensorServiceFactory(Provider<SensorManager> managerProvider,
                                        Provider<SubscriptionTracker> dependencyProvider,
                                        Provider<PublishProcessor<PressureSensorData>> sensorProvider) {
        this.managerProvider = managerProvider;
        this.dependencyProvider = dependencyProvider;
        this.sensorProvider = sensorProvider;
    }

    public static PressureSensorServiceFactory create(Provider<SensorManager> managerProvider,
                                                      Provider<SubscriptionTracker> dependencyProvider,
                                                      Provider<PublishProcessor<PressureSensorData>> sensorProvider) {
        return new PressureSensorServiceFactory(managerProvider, dependencyProvider, sensorProvider);
    }

    public static PressureSensorServiceImpl newInstance(SensorManager manager,
                                                        SubscriptionTracker dependency,
                                                        PublishProcessor<PressureSensorData> sensor) {
        return new PressureSensorServiceImpl(manager, dependency, sensor);
    }

    @Override
    public PressureSensorServiceImpl get() {
        // Dependencies are fetched at call time, in constructor order: manager, tracker, then the
        // PublishProcessor.
        return newInstance(managerProvider.get(), dependencyProvider.get(), sensorProvider.get());
    }
}
