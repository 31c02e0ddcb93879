/*
 * Hands Dagger one shared factory whose get() reads ConfigHolder's default
 * NotificationConfiguration on every call instead of storing it.
 */
package app.config;

import app.data.NotificationConfiguration;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingletonProvider implements Factory<NotificationConfiguration> {
    public static SingletonProvider create() {
        return InstanceHolder.instance;
    }

    public static NotificationConfiguration provideInstance() {
        // Throws NullPointerException when getDefaultConfig() returns null, so a null
        // configuration never reaches the caller.
        return Preconditions.checkNotNullFromProvides(ConfigHolder.Companion.getDefaultConfig());
    }

    @Override
    public NotificationConfiguration get() {
        return provideInstance();
    }

    private static final class InstanceHolder {
        private static final SingletonProvider instance = new SingletonProvider();
    }
}
