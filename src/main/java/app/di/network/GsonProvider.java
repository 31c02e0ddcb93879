/*
 * Hands Dagger the Gson built by JsonFactories.Factory.createGson, through one shared stateless
 * factory object.
 */
package app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonProvider implements Factory<com.google.gson.Gson> {
    private static final class InstanceHolder {
        private static final GsonProvider
                INSTANCE = new GsonProvider();
    }

    public static GsonProvider getInstance() {
        return GsonProvider.InstanceHolder.INSTANCE;
    }

    /**
     * Throws NullPointerException if createGson returns null; get adds nothing beyond this call.
     */
    public static com.google.gson.Gson provideGson() {
        return Preconditions.checkNotNullFromProvides(JsonFactories.Factory.createGson());
    }

    @Override
    public com.google.gson.Gson get() {
        return provideGson();
    }
}
