package app.di.network;

import com.squareup.moshi.v_2;

import nu.e_2;
import nu.j_2;

public final class MoshiProvider implements e_2<v_2> {
    /**
     * Same holder idiom: the singleton is created on first use, and class initialization makes
     * that thread-safe.
     */
    private static final class InstanceHolder {
        private static final MoshiProvider INSTANCE = new MoshiProvider();
    }

    public static MoshiProvider getInstance() {
        return MoshiProvider.InstanceHolder.INSTANCE;
    }

    public static v_2 provideMoshi() {
        return j_2.e(JsonFactories.Factory.createMoshi());
    }

    /**
     * Nothing is cached, so every get() goes through provideMoshi() again.
     */
    @Override
    public v_2 get() {
        return provideMoshi();
    }
}
