package app.di.network;

import nu.e_2;
import nu.j_2;

public final class GsonProvider implements e_2<com.google.gson.e_2> {
    /**
     * Holder idiom: INSTANCE is created on the first getInstance() call, and JVM class
     * initialization makes that thread-safe.
     */
    private static final class InstanceHolder {
        private static final GsonProvider
                INSTANCE = new GsonProvider();
    }

    public static GsonProvider getInstance() {
        return GsonProvider.InstanceHolder.INSTANCE;
    }

    public static com.google.gson.e_2 provideGson() {
        return j_2.e(JsonFactories.Factory.createGson());
    }

    /**
     * Calls provideGson() again each time, because this class holds no state.
     */
    @Override
    public com.google.gson.e_2 get() {
        return provideGson();
    }
}
