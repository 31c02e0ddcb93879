/*
 * A stateless Dagger factory for SystemTimeSource, shared as one lazily created instance. Each get
 * builds a new SystemTimeSource.
 */
package app.di.holder;

import dagger.internal.Factory;

public final class HolderFactory implements Factory<SystemTimeSource> {

    /**
     * Holder idiom: the JVM initializes INSTANCE once, on the first getInstance call, with no
     * explicit locking.
     */
    private static final class HolderSingleton {
        private static final HolderFactory INSTANCE = new HolderFactory();
    }

    public static HolderFactory getInstance() {
        return HolderSingleton.INSTANCE;
    }

    public static SystemTimeSource newInstance() {
        return new SystemTimeSource();
    }

    @Override
    public SystemTimeSource get() {
        return newInstance();
    }
}
