/*
 * Dagger factory for FullCountryCodeSource, which takes six country-code sources: POI, location,
 * phone number, SIM, mobile network and locale. It uses the three sources that ScoutingLocator
 * uses and adds POI, location and phone number ahead of them. The providers are stored untouched
 * until get(), which resolves each one once and hands the six values to newInstance, giving a new
 * FullCountryCodeSource per call.
 */
package app.factory.core;

import app.country4.LocaleCountryCodeSource;
import app.country4.LocationCountryCodeSource;
import app.country4.MobileNetworkCountryCodeSource;
import app.country4.SimCountryCodeSource;
import app.country5.PhoneNumberCountrySource;
import app.country5.PoiCountryCodeSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating {@link FullCountryCodeSource} objects.
 */
public final class ScoutingSessionFactory implements Factory<FullCountryCodeSource> {
    private final Provider<PoiCountryCodeSource> poiSource;

    private final Provider<LocationCountryCodeSource> locationSource;

    private final Provider<PhoneNumberCountrySource> phoneNumberSource;

    private final Provider<SimCountryCodeSource> simSource;

    private final Provider<MobileNetworkCountryCodeSource> networkSource;

    private final Provider<LocaleCountryCodeSource> localeSource;

    /**
     * Parameter order here, in create() and in newInstance() stays aligned. All six are distinct
     * types, so a mismatch fails to compile instead of mixing sources up.
     */
    public ScoutingSessionFactory(Provider<PoiCountryCodeSource> poiSource,
            Provider<LocationCountryCodeSource> locationSource,
            Provider<PhoneNumberCountrySource> phoneNumberSource,
            Provider<SimCountryCodeSource> simSource,
            Provider<MobileNetworkCountryCodeSource> networkSource,
            Provider<LocaleCountryCodeSource> localeSource) {

        this.poiSource = poiSource;
        this.locationSource = locationSource;
        this.phoneNumberSource = phoneNumberSource;
        this.simSource = simSource;
        this.networkSource = networkSource;
        this.localeSource = localeSource;
    }

    public static ScoutingSessionFactory create(
            Provider<PoiCountryCodeSource> poiSource,
            Provider<LocationCountryCodeSource> locationSource,
            Provider<PhoneNumberCountrySource> phoneNumberSource,
            Provider<SimCountryCodeSource> simSource,
            Provider<MobileNetworkCountryCodeSource> networkSource,
            Provider<LocaleCountryCodeSource> localeSource) {

        return new ScoutingSessionFactory(poiSource, locationSource, phoneNumberSource, simSource,
                networkSource, localeSource);
    }

    /**
     * Lets a caller that already holds all six sources build one without going through providers.
     */
    public static FullCountryCodeSource newInstance(
            PoiCountryCodeSource poiSource,
            LocationCountryCodeSource locationSource,
            PhoneNumberCountrySource phoneNumberSource,
            SimCountryCodeSource simSource,
            MobileNetworkCountryCodeSource networkSource,
            LocaleCountryCodeSource localeSource) {

        return new FullCountryCodeSource(poiSource, locationSource, phoneNumberSource, simSource,
                networkSource, localeSource);
    }

    @Override public FullCountryCodeSource get() {

        // The arguments resolve left to right, POI first and locale last. A provider that throws
        // stops the rest, and no object is created.
        return newInstance(poiSource.get(), locationSource.get(), phoneNumberSource.get(),
                simSource.get(), networkSource.get(), localeSource.get());
    }
}
