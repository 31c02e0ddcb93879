package app.locale;

import yv.a_2;

/**
 * Each get() takes a gson instance from the provider and returns a new LocaleProvider built on it.
 */
public final class JsonFactory implements nu.e_2<LocaleProvider> {
    private final a_2<com.google.gson.e_2> provider;

    public JsonFactory(a_2<com.google.gson.e_2> provider) {
        this.provider = provider;
    }

    public static JsonFactory create(a_2<com.google.gson.e_2> provider) {
        return new JsonFactory(provider);
    }

    public static LocaleProvider newInstance(com.google.gson.e_2 gson) {
        return new LocaleProvider(gson);
    }

    @Override
    public LocaleProvider get() {
        return newInstance(this.provider.get());
    }
}
