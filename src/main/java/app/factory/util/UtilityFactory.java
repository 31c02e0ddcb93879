/*
 * Stateless factory that returns a new StoreStateBinder from every get() or provide() call.
 * getInstance() shares one UtilityFactory through a holder class that the JVM initialises on first
 * access.
 */
package app.factory.util;

import dagger.internal.Factory;

/**
 * A factory creating {@link StoreStateBinder} objects
 */
public final class UtilityFactory implements Factory<StoreStateBinder> {
    @Override public StoreStateBinder get() {
        return provide();
    }

    public static StoreStateBinder provide() {
        return new StoreStateBinder();
    }

    public static UtilityFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static final class SingletonHolder {
        private static final UtilityFactory INSTANCE = new UtilityFactory();
    }
}
