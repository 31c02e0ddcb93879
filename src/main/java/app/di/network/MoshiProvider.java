/*
 * Hands Dagger a Moshi built by JsonFactories.Factory.createMoshi on every get, through one shared
 * stateless factory object.
 */
package app.di.network;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoshiProvider implements Factory<Moshi> {
    /**
     * The JVM creates INSTANCE once, on first use of getInstance, with thread-safe class
     * initialization.
     */
    private static final class InstanceHolder {
        private static final MoshiProvider INSTANCE = new MoshiProvider();
    }

    public static MoshiProvider getInstance() {
        return MoshiProvider.InstanceHolder.INSTANCE;
    }

    public static Moshi provideMoshi() {
        return Preconditions.checkNotNullFromProvides(JsonFactories.Factory.createMoshi());
    }

    @Override
    public Moshi get() {
        return provideMoshi();
    }
}
