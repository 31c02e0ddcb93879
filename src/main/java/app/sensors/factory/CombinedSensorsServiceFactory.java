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

import nu.e_2;

import subscription.tracking.SubscriptionTracker;

import tv.c_2;

import uu.i_2;

import yv.a_2;

/**
 * Builds a new CombinedSensorsService on every get(), reading all nine dependencies afresh each
 * time. Nothing is cached here.
 */
public final class CombinedSensorsServiceFactory implements e_2<CombinedSensorsService> {
    /**
     * The numbered fields follow constructor order: first is gyroscope, second accelerometer,
     * third humidity, fourth light, fifth pressure and sixth temperature.
     */
    private final a_2<i_2<GyroscopeSensorData>> firstSensorProvider;

    private final a_2<i_2<AccelerometerSensorData>> secondSensorProvider;

    private final a_2<i_2<HumiditySensorData>> thirdSensorProvider;

    private final a_2<i_2<LightSensorData>> fourthSensorProvider;

    private final a_2<i_2<PressureSensorData>> fifthSensorProvider;

    private final a_2<i_2<TemperatureSensorData>> sixthSensorProvider;

    /**
     * Supplies the LocationProvider, whatever the field name suggests.
     */
    private final a_2<LocationProvider> dataProvider;

    /**
     * Supplies the c_2 of CombinedSensorData passed as listeners.
     */
    private final a_2<c_2<CombinedSensorData>> listenersProvider;

    /**
     * Supplies the SubscriptionTracker, not a context object.
     */
    private final a_2<SubscriptionTracker> contextProvider;

    public CombinedSensorsServiceFactory(a_2<i_2<GyroscopeSensorData>> firstSensorProvider,
                                         a_2<i_2<AccelerometerSensorData>> secondSensorProvider,
                                         a_2<i_2<HumiditySensorData>> thirdSensorProvider,
                                         a_2<i_2<LightSensorData>> fourthSensorProvider,
                                         a_2<i_2<PressureSensorData>> fifthSensorProvider,
                                         a_2<i_2<TemperatureSensorData>> sixthSensorProvider,
                                         a_2<LocationProvider> dataProvider,
                                         a_2<c_2<CombinedSensorData>> listenersProvider,
                                         a_2<SubscriptionTracker> contextProvider) {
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

    public static CombinedSensorsServiceFactory create(a_2<i_2<GyroscopeSensorData>> firstSensorProvider,
                                                       a_2<i_2<AccelerometerSensorData>> secondSensorProvider,
                                                       a_2<i_2<HumiditySensorData>> thirdSensorProvider,
                                                       a_2<i_2<LightSensorData>> fourthSensorProvider,
                                                       a_2<i_2<PressureSensorData>> fifthSensorProvider,
                                                       a_2<i_2<TemperatureSensorData>> sixthSensorProvider,
                                                       a_2<LocationProvider> dataProvider,
                                                       a_2<c_2<CombinedSensorData>> listenersProvider,
                                                       a_2<SubscriptionTracker> contextProvider) {
        return new CombinedSensorsServiceFactory(firstSensorProvider, secondSensorProvider, thirdSensorProvider, fourthSensorProvider, fifthSensorProvider, sixthSensorProvider, dataProvider, listenersProvider, contextProvider);
    }

    /**
     * Parameter order mirrors the CombinedSensorsService constructor. Keep the fields, create,
     * this method and get() in the same order when a sensor is added.
     */
    public static CombinedSensorsService newInstance(i_2<GyroscopeSensorData> gyroscopeSensorStream,
                                                     i_2<AccelerometerSensorData> accelerometerSensorStream,
                                                     i_2<HumiditySensorData> humiditySensorStream,
                                                     i_2<LightSensorData> lightSensorStream,
                                                     i_2<PressureSensorData> pressureSensorStream,
                                                     i_2<TemperatureSensorData> temperatureSensorStream,
                                                     LocationProvider locationProvider,
                                                     c_2<CombinedSensorData> listeners,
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
