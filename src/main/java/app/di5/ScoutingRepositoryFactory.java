/*
 * Builds the main Retrofit instance from an OkHttpClient and a MoshiGsonConverterFactory by
 * calling NetworkModule.INSTANCE.retrofitMain. The OkHttpClient it needs has the type that
 * ViewModelFactory produces, and its Retrofit output has the type that FbDataFactory takes as
 * input.
 */
package app.di5;

import app.di.json.MoshiGsonConverterFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class ScoutingRepositoryFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<MoshiGsonConverterFactory> jsonConverterFactoryProvider;

  public ScoutingRepositoryFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiGsonConverterFactory> jsonConverterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.jsonConverterFactoryProvider = jsonConverterFactoryProvider;
  }

  public static ScoutingRepositoryFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiGsonConverterFactory> jsonConverterFactoryProvider) {
    return new ScoutingRepositoryFactory(okHttpClientProvider, jsonConverterFactoryProvider);
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the client is resolved before the converter, and
    // a failure while building the client stops the converter from being fetched.
    return provideInstance(okHttpClientProvider.get(), jsonConverterFactoryProvider.get());
  }

  public static Retrofit provideInstance(OkHttpClient okHttpClient,
      MoshiGsonConverterFactory jsonConverterFactory) {
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.retrofitMain(okHttpClient, jsonConverterFactory));
  }
}
