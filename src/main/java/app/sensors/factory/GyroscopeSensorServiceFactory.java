package app.sensors.factory;

import android.hardware.SensorManager;

import app.sensors.GyroscopeSensorData;

import com.jalnenor.scouting.sensors.service.GyroscopeSensorServiceImpl;

import dagger.internal.Factory;

import subscription.tracking.SubscriptionTracker;

import io.reactivex.processors.PublishProcessor;

import javax.inject.Provider;

/**
 * Builds a new GyroscopeSensorServiceImpl on every get(). Nothing is cached here, so sharing must
 * be arranged by the holder of this factory.
 */
public final class GyroscopeSensorServiceFactory implements Factory<GyroscopeSensorServiceImpl> {
    private final Provider<SensorManager> managerProvider;

    /**
     * Supplies the SubscriptionTracker, whatever the field name says.
     */
    private final Provider<SubscriptionTracker> dependencyProvider;

    /**
     * Supplies the PublishProcessor of GyroscopeSensorData handed to the service.
     */
    private final Provider<PublishProcessor<GyroscopeSensorData>> sensorProvider;

    public GyroscopeSensorServiceFactory(Provider<SensorManager> managerProvider,
                                         Provider<SubscriptionTracker> dependencyProvider,
                                         Provider<PublishProcessor<GyroscopeSensorData>> sensorProvider) {
        this.managerProvider = managerProvider;
        this.dependencyProvider = dependencyProvider;
        this.sensorProvider = sensorProvider;
    }

    public static GyroscopeSensorServiceFactory create(Provider<SensorManager> managerProvider,
                                                       Provider<SubscriptionTracker> dependencyProvider,
                                                       Provider<PublishProcessor<GyroscopeSensorData>> sensorProvider) {
        return new GyroscopeSensorServiceFactory(managerProvider, dependencyProvider, sensorProvider);
    }

    public static GyroscopeSensorServiceImpl newInstance(SensorManager manager,
                                                         SubscriptionTracker dependency,
                                                         PublishProcessor<GyroscopeSensorData> sensor) {
        return new GyroscopeSensorServiceImpl(manager, dependency, sensor);
    }

    @Override
    public GyroscopeSensorServiceImpl get() {
        // Dependencies are fetched at call time, in constructor order: manager, tracker, then the
        // PublishProcessor.
        return newInstance(managerProvider.get(), dependencyProvider.get(), sensorProvider.get());
    }
}
