/*
 * Builds a retrofit2.Retrofit from an OkHttpClient and a MoshiGsonConverterFactory by delegating
 * to NetworkModule.INSTANCE.retrofitWithoutAuth. Unlike the AppModule-based factories it holds no
 * module field, only the two providers. The static provideApiService can be called with already
 * resolved values, and it throws if the module returns null.
 */
package app.di5;

import app.di.json.MoshiGsonConverterFactory;

public final class ApiServiceFactory implements dagger.internal.Factory<retrofit2.Retrofit> {
  private final javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider;

  private final javax.inject.Provider<MoshiGsonConverterFactory> jsonConverterFactoryProvider;

  public ApiServiceFactory(javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<MoshiGsonConverterFactory> jsonConverterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.jsonConverterFactoryProvider = jsonConverterFactoryProvider;
  }

  public static ApiServiceFactory create(javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<MoshiGsonConverterFactory> jsonConverterFactoryProvider) {
    return new ApiServiceFactory(okHttpClientProvider, jsonConverterFactoryProvider);
  }

  public static retrofit2.Retrofit provideApiService(okhttp3.OkHttpClient okHttpClient,
      MoshiGsonConverterFactory jsonConverterFactory) {
    // Builds the retrofit2.Retrofit through createRetrofitWithDefaults from the okhttp3.OkHttpClient and the Moshi/Gson
    // converter factory. Each get() rebuilds it from freshly resolved values.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.retrofitWithoutAuth(okHttpClient, jsonConverterFactory));
  }

  @Override
  public retrofit2.Retrofit get() {
    // The client is resolved before the converter factory, in the parameter order of
    // provideApiService, and neither value is kept after the call.
    return provideApiService(okHttpClientProvider.get(), jsonConverterFactoryProvider.get());
  }
}
