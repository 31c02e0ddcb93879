/*
 * Dagger factory that builds a new LocaleProvider on each get(), passing it the Gson that
 * gsonProvider returns at that moment.
 */
package app.locale;

import javax.inject.Provider;

public final class JsonFactory implements dagger.internal.Factory<LocaleProvider> {
    private final Provider<com.google.gson.Gson> gsonProvider;

    public JsonFactory(Provider<com.google.gson.Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static JsonFactory create(Provider<com.google.gson.Gson> gsonProvider) {
        return new JsonFactory(gsonProvider);
    }

    public static LocaleProvider newInstance(com.google.gson.Gson gson) {
        return new LocaleProvider(gson);
    }

    @Override
    public LocaleProvider get() {
        // The provider is queried here, not in the constructor, so Gson is resolved only when a
        // LocaleProvider is requested.
        return newInstance(this.gsonProvider.get());
    }
}
