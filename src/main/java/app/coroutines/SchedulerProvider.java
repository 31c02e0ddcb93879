package app.coroutines;

import app.core.resources.SchedulerSource;

import nu.e_2;
import nu.j_2;

/**
 * A single shared instance, created by the holder class on the first getInstance() call.
 */
public final class SchedulerProvider implements e_2<SchedulerSource> {
    public static SchedulerProvider getInstance() {
        return SchedulerInstanceHolder.instance;
    }

    /**
     * Reads the source from CoroutineSupport.companion on each call. No value is kept here.
     */
    public static SchedulerSource provideScheduler() {
        return j_2.e(CoroutineSupport.companion.getSchedulerSource());
    }

    @Override
    public SchedulerSource get() {
        return provideScheduler();
    }

    private static final class SchedulerInstanceHolder {
        private static final SchedulerProvider instance = new SchedulerProvider();
    }
}
