/*
 * The holder class creates a single factory instance on the first getInstance call, but get()
 * still constructs a new EppoCodeEntityMapper every time it is called.
 */
package app.analytics.di;

import dagger.internal.Factory;

public final class SingletonFactoryTwo implements Factory<EppoCodeEntityMapper> {
    private static final class SingletonHolder {
        private static final SingletonFactoryTwo instance = new SingletonFactoryTwo();
    }

    @Override
    public EppoCodeEntityMapper get() {
        return newInstance();
    }

    public static SingletonFactoryTwo getInstance() {
        return SingletonHolder.instance;
    }

    public static EppoCodeEntityMapper newInstance() {
        return new EppoCodeEntityMapper();
    }
}
