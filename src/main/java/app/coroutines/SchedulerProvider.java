/*
 * Supplies the SchedulerSource made by CoroutineSupport.Companion.createDispatcherProvider()
 * through one stateless, lazily created factory instance.
 */
package app.coroutines;

import app.core.resources.SchedulerSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchedulerProvider implements Factory<SchedulerSource> {
    public static SchedulerProvider getInstance() {
        return SchedulerInstanceHolder.instance;
    }

    public static SchedulerSource provideScheduler() {
        // checkNotNullFromProvides throws a NullPointerException on a null result, so get() never
        // returns null.
        return Preconditions.checkNotNullFromProvides(CoroutineSupport.Companion.createDispatcherProvider());
    }

    @Override
    public SchedulerSource get() {
        return provideScheduler();
    }

    /**
     * The holder class is initialized only on the first getInstance() call, and class
     * initialization runs once.
     */
    private static final class SchedulerInstanceHolder {
        private static final SchedulerProvider instance = new SchedulerProvider();
    }
}
