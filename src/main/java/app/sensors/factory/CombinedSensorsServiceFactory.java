package app.sensors.factory;

import app.filter.LocationProvider;

import app.sensors.AccelerometerSensorData;
import app.sensors.CombinedSensorData;
import app.sensors.GyroscopeSensorData;
import app.sensors.HumiditySensorData;
import app.sensors.LightSensorData;
import app.sensors.PressureSensorData;
import app.sensors.TemperatureSensorData;

import com.jalnenor.scouting.sensors.service.CombinedSensorsService;

import dagger.internal.Factory;

import subscription.tracking.SubscriptionTracker;

import io.reactivex.processors.PublishProcessor;

import io.reactivex.Flowable;

import javax.inject.Provider;

/**
 * Builds a new CombinedSensorsService on every get(), reading all nine dependencies afresh each
 * time. Nothing is cached here.
 */
public final class CombinedSensorsServiceFactory implements Factory<CombinedSensorsService> {
    /**
     * The numbered fields follow constructor order: first is gyroscope, second accelerometer,
     * third humidity, fourth light, fifth pressure and sixth temperature.
     */
    private final Provider<Flowable<GyroscopeSensorData>> firstSensorProvider;

    private final Provider<Flowable<AccelerometerSensorData>> secondSensorProvider;

    private final Provider<Flowable<HumiditySensorData>> thirdSensorProvider;

    private final Provider<Flowable<LightSensorData>> fourthSensorProvider;

    private final Provider<Flowable<PressureSensorData>> fifthSensorProvider;

    private final Provider<Flowable<TemperatureSensorData>> sixthSensorProvider;

    /**
     * Supplies the LocationProvider, whatever the field name suggests.
     */
    private final Provider<LocationProvider> dataProvider;

    /**
     * Supplies the PublishProcessor of CombinedSensorData passed as listeners.
     */
    private final Provider<PublishProcessor<CombinedSensorData>> listenersProvider;

    /**
     * Supplies the SubscriptionTracker, not a context object.
     */
    private final Provider<SubscriptionTracker> contextProvider;

    public CombinedSensorsServiceFactory(Provider<Flowable<GyroscopeSensorData>> firstSensorProvider,
                                         Provider<Flowable<AccelerometerSensorData>> secondSensorProvider,
                                         Provider<Flowable<HumiditySensorData>> thirdSensorProvider,
                                         Provider<Flowable<LightSensorData>> fourthSensorProvider,
                                         Provider<Flowable<PressureSensorData>> fifthSensorProvider,
                                         Provider<Flowable<TemperatureSensorData>> sixthSensorProvider,
                                         Provider<LocationProvider> dataProvider,
                                         Provider<PublishProcessor<CombinedSensorData>> listenersProvider,
                                         Provider<SubscriptionTracker> contextProvider) {
        this.firstSensorProvider = firstSensorProvider;
        this.secondSensorProvider = secondSensorProvider;
        this.thirdSensorProvider = thirdSensorProvider;
        this.fourthSensorProvider = fourthSensorProvider;
        this.fifthSensorProvider = fifthSensorProvider;
        this.sixthSensorProvider = sixthSensorProvider;
        this.dataProvider = dataProvider;
        this.listenersProvider = listenersProvider;
        this.contextProvider = contextProvider;
    }

    public static CombinedSensorsServiceFactory create(Provider<Flowable<GyroscopeSensorData>> firstSensorProvider,
                                                       Provider<Flowable<AccelerometerSensorData>> secondSensorProvider,
                                                       Provider<Flowable<HumiditySensorData>> thirdSensorProvider,
                                                       Provider<Flowable<LightSensorData>> fourthSensorProvider,
                                                       Provider<Flowable<PressureSensorData>> fifthSensorProvider,
                                                       Provider<Flowable<TemperatureSensorData>> sixthSensorProvider,
                                                       Provider<LocationProvider> dataProvider,
                                                       Provider<PublishProcessor<CombinedSensorData>> listenersProvider,
                                                       Provider<SubscriptionTracker> contextProvider) {
        return new CombinedSensorsServiceFactory(firstSensorProvider, secondSensorProvider, thirdSensorProvider, fourthSensorProvider, fifthSensorProvider, sixthSensorProvider, dataProvider, listenersProvider, contextProvider);
    }

    /**
     * Parameter order mirrors the CombinedSensorsService constructor. Keep the fields, create,
     * this method and get() in the same order when a sensor is added.
     */
    public static CombinedSensorsService newInstance(Flowable<GyroscopeSensorData> gyroscopeSensorStream,
                                                     Flowable<AccelerometerSensorData> accelerometerSensorStream,
                                                     Flowable<HumiditySensorData> humiditySensorStream,
                                                     Flowable<LightSensorData> lightSensorStream,
                                                     Flowable<PressureSensorData> pressureSensorStream,
                                                     Flowable<TemperatureSensorData> temperatureSensorStream,
                                                     LocationProvider locationProvider,
                                                     PublishProcessor<CombinedSensorData> listeners,
                                                     SubscriptionTracker subscriptionTracker) {
        return new CombinedSensorsService(gyroscopeSensorStream, accelerometerSensorStream, humiditySensorStream, lightSensorStream, pressureSensorStream, temperatureSensorStream, locationProvider, listeners, subscriptionTracker);
    }

    @Override
    public CombinedSensorsService get() {
        // Each numbered provider feeds the parameter in the same position. Dependencies are
        // fetched left to right on every call.
        return newInstance(firstSensorProvider.get(),
            secondSensorProvider.get(),
            thirdSensorProvider.get(),
            fourthSensorProvider.get(),
            fifthSensorProvider.get(),
            sixthSensorProvider.get(),
            dataProvider.get(),
            listenersProvider.get(),
            contextProvider.get());
    }
}
