/*
 * Supplies AppVersionHeaderInterceptor objects, which need no dependencies, from one stateless,
 * lazily created factory.
 */
package app.modules.factory;

import dagger.internal.Factory;

public final class TimerFactory implements Factory<AppVersionHeaderInterceptor> {
    public static TimerFactory getInstance() {
        return TimerInstanceHolder.instance;
    }

    public static AppVersionHeaderInterceptor newInstance() {
        return new AppVersionHeaderInterceptor();
    }

    @Override
    public AppVersionHeaderInterceptor get() {
        return newInstance();
    }

    /**
     * Initialized on the first getInstance() call only, so exactly one factory instance exists.
     */
    private static final class TimerInstanceHolder {
        private static final TimerFactory instance = new TimerFactory();
    }
}
