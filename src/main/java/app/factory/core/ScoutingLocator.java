/*
 * Dagger factory for LimitedCountryCodeSource, built from three country-code sources: SIM, mobile
 * network and locale. The constructor and create() only keep the providers, and nothing is
 * resolved until get(). get() asks each provider once and passes the results to newInstance, so
 * every call builds a new LimitedCountryCodeSource.
 */
package app.factory.core;

import app.country4.LocaleCountryCodeSource;
import app.country4.MobileNetworkCountryCodeSource;
import app.country4.SimCountryCodeSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating {@link LimitedCountryCodeSource} objects.
 */
public final class ScoutingLocator implements Factory<LimitedCountryCodeSource> {
    private final Provider<SimCountryCodeSource> simSource;

    private final Provider<MobileNetworkCountryCodeSource> networkSource;

    private final Provider<LocaleCountryCodeSource> localeSource;

    public ScoutingLocator(Provider<SimCountryCodeSource> simSource, Provider<MobileNetworkCountryCodeSource> networkSource, Provider<LocaleCountryCodeSource> localeSource) {

        this.simSource = simSource;
        this.networkSource = networkSource;
        this.localeSource = localeSource;
    }

    public static ScoutingLocator create(
            Provider<SimCountryCodeSource> simSource,
            Provider<MobileNetworkCountryCodeSource> networkSource,
            Provider<LocaleCountryCodeSource> localeSource) {

        return new ScoutingLocator(simSource, networkSource, localeSource);
    }

    public static LimitedCountryCodeSource newInstance(SimCountryCodeSource simSource, MobileNetworkCountryCodeSource networkSource, LocaleCountryCodeSource localeSource) {
        return new LimitedCountryCodeSource(simSource, networkSource, localeSource);
    }

    @Override public LimitedCountryCodeSource get() {
        // Java evaluates these arguments left to right, so SIM is resolved first and locale last.
        // If one provider throws, the later ones are not called and nothing is built.
        return newInstance(simSource.get(), networkSource.get(), localeSource.get());
    }
}
