/*
 * A stateless Dagger factory for VersionProvider, exposed as a single lazily created instance.
 * Every get returns a new VersionProvider.
 */
package app.di.singleton;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<VersionProvider> {

    /**
     * INSTANCE is created when getInstance first touches this nested class. Class initialization
     * runs it only once.
     */
    private static final class SingletonHolder {
        private static final SingletonFactory INSTANCE = new SingletonFactory();
    }

    public static SingletonFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static VersionProvider newInstance() {
        return new VersionProvider();
    }

    @Override
    public VersionProvider get() {
        return newInstance();
    }
}
