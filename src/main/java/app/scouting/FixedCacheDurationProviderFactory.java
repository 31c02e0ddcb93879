/*
 * Supplies FixedCacheDurationProvider objects from a shared, dependency-free factory. get and
 * createInstance both construct a new one on each call.
 */
package app.scouting;

import dagger.internal.Factory;

public final class FixedCacheDurationProviderFactory implements Factory<FixedCacheDurationProvider> {
    @Override
    public FixedCacheDurationProvider get() {
        return createInstance();
    }

    public static FixedCacheDurationProviderFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static FixedCacheDurationProvider createInstance() {
        return new FixedCacheDurationProvider();
    }

    /**
     * The JVM initialises this holder class on the first getInstance call, so exactly one factory
     * is created, and only then.
     */
    private static final class InstanceHolder {
        private static final FixedCacheDurationProviderFactory INSTANCE = new FixedCacheDurationProviderFactory();
    }
}
