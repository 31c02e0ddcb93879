package app.di.json;

import com.squareup.moshi.Moshi;

/**
 * Builds one MoshiGsonConverterFactory per get(), taking the Moshi and Gson instances from their
 * own holders each time.
 */
public final class JsonMapperFactory implements dagger.internal.Factory<MoshiGsonConverterFactory> {
  private final javax.inject.Provider<Moshi> moshiProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  public JsonMapperFactory(javax.inject.Provider<Moshi> moshiProvider2,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider2) {
    moshiProvider = moshiProvider2;
    gsonProvider = gsonProvider2;
  }

  public static JsonMapperFactory create(javax.inject.Provider<Moshi> moshiProvider2,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider2) {
    return new JsonMapperFactory(moshiProvider2, gsonProvider2);
  }

  /**
   * Moshi comes first and Gson second, matching the MoshiGsonConverterFactory constructor.
   */
  public static MoshiGsonConverterFactory newInstance(Moshi moshi, com.google.gson.Gson gson) {
    return new MoshiGsonConverterFactory(moshi, gson);
  }

  @Override
  public MoshiGsonConverterFactory get() {
    return newInstance(moshiProvider.get(), gsonProvider.get());
  }
}
