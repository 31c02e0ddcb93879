/*
 * Supplies MoshiGsonConverterFactory objects built from a Moshi and a Gson instance, each read
 * from its own holder on every get() call.
 */
package app.di.json;

import com.squareup.moshi.Moshi;

public final class JsonMapperFactory implements dagger.internal.Factory<MoshiGsonConverterFactory> {
  private final javax.inject.Provider<Moshi> moshiProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  public JsonMapperFactory(javax.inject.Provider<Moshi> moshiProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
    this.moshiProvider = moshiProvider;
    this.gsonProvider = gsonProvider;
  }

  public static JsonMapperFactory create(javax.inject.Provider<Moshi> moshiProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
    return new JsonMapperFactory(moshiProvider, gsonProvider);
  }

  public static MoshiGsonConverterFactory newInstance(Moshi moshi, com.google.gson.Gson gson) {
    return new MoshiGsonConverterFactory(moshi, gson);
  }

  @Override
  public MoshiGsonConverterFactory get() {
    // Moshi is fetched before Gson, and both go by position into the constructor. A new
    // MoshiGsonConverterFactory is made per call, while the Moshi and Gson inside it are whatever
    // the holders return.
    return newInstance(moshiProvider.get(), gsonProvider.get());
  }
}
