package app.di.json;

import com.squareup.moshi.v_2;

/**
 * Builds one MoshiGsonConverterFactory per get(), taking the Moshi and Gson instances from their
 * own holders each time.
 */
public final class JsonMapperFactory implements nu.e_2<MoshiGsonConverterFactory> {
  private final yv.a_2<v_2> moshiProvider;

  private final yv.a_2<com.google.gson.e_2> gsonProvider;

  public JsonMapperFactory(yv.a_2<v_2> moshiProvider2,
      yv.a_2<com.google.gson.e_2> gsonProvider2) {
    moshiProvider = moshiProvider2;
    gsonProvider = gsonProvider2;
  }

  public static JsonMapperFactory create(yv.a_2<v_2> moshiProvider2,
      yv.a_2<com.google.gson.e_2> gsonProvider2) {
    return new JsonMapperFactory(moshiProvider2, gsonProvider2);
  }

  /**
   * Moshi comes first and Gson second, matching the MoshiGsonConverterFactory constructor.
   */
  public static MoshiGsonConverterFactory newInstance(v_2 moshi, com.google.gson.e_2 gson) {
    return new MoshiGsonConverterFactory(moshi, gson);
  }

  @Override
  public MoshiGsonConverterFactory get() {
    return newInstance(moshiProvider.get(), gsonProvider.get());
  }
}
