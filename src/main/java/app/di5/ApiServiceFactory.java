package app.di5;

import app.di.json.MoshiGsonConverterFactory;

public final class ApiServiceFactory implements dagger.internal.Factory<retrofit2.Retrofit> {
  private final javax.inject.Provider<okhttp3.OkHttpClient> repositoryProvider;

  private final javax.inject.Provider<MoshiGsonConverterFactory> mapperProvider;

  public ApiServiceFactory(javax.inject.Provider<okhttp3.OkHttpClient> repositoryProvider,
      javax.inject.Provider<MoshiGsonConverterFactory> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  public static ApiServiceFactory create(javax.inject.Provider<okhttp3.OkHttpClient> repositoryProvider,
      javax.inject.Provider<MoshiGsonConverterFactory> mapperProvider) {
    return new ApiServiceFactory(repositoryProvider, mapperProvider);
  }

  public static retrofit2.Retrofit provideApiService(okhttp3.OkHttpClient repositoryProvider,
      MoshiGsonConverterFactory mapperProvider) {
    // Builds the retrofit2.Retrofit through createRetrofitWithDefaults from the okhttp3.OkHttpClient and the Moshi/Gson
    // converter factory. Each get() rebuilds it from freshly resolved values.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.retrofitWithoutAuth(repositoryProvider, mapperProvider));
  }

  @Override
  public retrofit2.Retrofit get() {
    return provideApiService(repositoryProvider.get(), mapperProvider.get());
  }
}
