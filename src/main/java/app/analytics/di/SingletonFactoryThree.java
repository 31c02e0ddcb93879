/*
 * The holder class creates a single factory instance on the first getInstance call, but get()
 * still constructs a new EppoCodeGrouper every time it is called.
 */
package app.analytics.di;

import dagger.internal.Factory;

public final class SingletonFactoryThree implements Factory<EppoCodeGrouper> {
    private static final class SingletonHolder {
        private static final SingletonFactoryThree instance = new SingletonFactoryThree();
    }

    @Override
    public EppoCodeGrouper get() {
        return newInstance();
    }

    public static SingletonFactoryThree getInstance() {
        return SingletonHolder.instance;
    }

    public static EppoCodeGrouper newInstance() {
        return new EppoCodeGrouper();
    }
}
