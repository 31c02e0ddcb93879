package app.config;

import app.data.NotificationConfiguration;
import nu.e_2;
import nu.j_2;

public final class SingletonProvider implements e_2<NotificationConfiguration> {
    /**
     * Created once, on first call, through class initialization of InstanceHolder.
     */
    public static SingletonProvider holder() {
        return InstanceHolder.instance;
    }

    public static NotificationConfiguration provideInstance() {
        return j_2.e(ConfigHolder.Companion.provideNotificationConfiguration());
    }

    /**
     * Each call asks ConfigHolder again; only this provider object is shared.
     */
    @Override
    public NotificationConfiguration get() {
        return provideInstance();
    }

    private static final class InstanceHolder {
        private static final SingletonProvider instance = new SingletonProvider();
    }
}
