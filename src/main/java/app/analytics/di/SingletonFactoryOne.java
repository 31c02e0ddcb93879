/*
 * The holder class creates a single factory instance on the first getInstance call, but get()
 * still constructs a new EppoCodeDtoMapper every time it is called.
 */
package app.analytics.di;

import dagger.internal.Factory;

public final class SingletonFactoryOne implements Factory<EppoCodeDtoMapper> {
    private static final class SingletonHolder {
        private static final SingletonFactoryOne instance = new SingletonFactoryOne();
    }

    @Override
    public EppoCodeDtoMapper get() {
        return newInstance();
    }

    public static SingletonFactoryOne getInstance() {
        return SingletonHolder.instance;
    }

    public static EppoCodeDtoMapper newInstance() {
        return new EppoCodeDtoMapper();
    }
}
