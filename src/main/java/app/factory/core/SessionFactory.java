/*
 * Dagger factory that builds a CompositeCountryDetector from a LimitedCountryCodeSource and a
 * FullCountryCodeSource, the types that ScoutingLocator and ScoutingSessionFactory in this package
 * produce. Each get() resolves both providers, limited first, and constructs a new detector, so
 * any caching comes from how those providers are scoped.
 */
package app.factory.core;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating {@link CompositeCountryDetector} objects.
 */
public final class SessionFactory implements Factory<CompositeCountryDetector> {
    /**
     * Holds the provider rather than a value, so each detector gets whatever the provider returns
     * at the moment get() runs.
     */
    private final Provider<LimitedCountryCodeSource> limitedStrategy;

    private final Provider<FullCountryCodeSource> fullStrategy;


    public SessionFactory(Provider<LimitedCountryCodeSource> limitedStrategy,
            Provider<FullCountryCodeSource> fullStrategy) {

        this.limitedStrategy = limitedStrategy;
        this.fullStrategy = fullStrategy;
    }

    public static SessionFactory create(
            Provider<LimitedCountryCodeSource> limitedStrategy,
            Provider<FullCountryCodeSource> fullStrategy) {
        return new SessionFactory(limitedStrategy, fullStrategy);
    }

    public static CompositeCountryDetector newInstance(
            LimitedCountryCodeSource limitedStrategy, FullCountryCodeSource fullStrategy) {
        return new CompositeCountryDetector(limitedStrategy, fullStrategy);
    }

    @Override public CompositeCountryDetector get() {
        return newInstance(limitedStrategy.get(), fullStrategy.get());
    }
}
