package app.factory.util;

import dagger.internal.Factory;

/**
 * A factory creating {@link Utility} objects
 */
public final class UtilityFactory implements Factory<Utility> {
    @Override public Utility get() {
        return provide();
    }

    public static Utility provide() {
        return new Utility();
    }

    public static UtilityFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The holder defers creating the single factory until first use. JVM class initialization
     * makes this thread-safe.
     */
    private static final class SingletonHolder {
        private static final UtilityFactory INSTANCE = new UtilityFactory();
    }
}
