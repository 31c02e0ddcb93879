package app.di5;

import app.di.json.MoshiGsonConverterFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Builds the Retrofit instance from an OkHttpClient and a MoshiGsonConverterFactory. Both
 * providers are queried on each get().
 */
public final class ScoutingRepositoryFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> sourceProvider;
  private final Provider<MoshiGsonConverterFactory> factoryProvider;

  public ScoutingRepositoryFactory(Provider<OkHttpClient> sourceProvider,
      Provider<MoshiGsonConverterFactory> factoryProvider) {
    this.sourceProvider = sourceProvider;
    this.factoryProvider = factoryProvider;
  }

  public static ScoutingRepositoryFactory create(Provider<OkHttpClient> sourceProvider,
      Provider<MoshiGsonConverterFactory> factoryProvider) {
    return new ScoutingRepositoryFactory(sourceProvider, factoryProvider);
  }

  @Override
  public Retrofit get() {
    return provideInstance(sourceProvider.get(), factoryProvider.get());
  }

  public static Retrofit provideInstance(OkHttpClient source,
      MoshiGsonConverterFactory factory) {
    // A null Retrofit from createRetrofit throws NullPointerException rather than being injected.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.retrofitMain(source, factory));
  }
}
