/*
 * Creates the RecommendationApi client from the Retrofit instance by calling the NetworkModule
 * singleton's createProductRecommendationClient, not a module passed in.
 */
package app.di5;

import app.factory.holder.RecommendationApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class FbDataFactory implements Factory<RecommendationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public FbDataFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static FbDataFactory create(Provider<Retrofit> retrofitProvider) {
    return new FbDataFactory(retrofitProvider);
  }

  /**
   * Needs no module argument because NetworkModule is reached through its INSTANCE field; a null
   * client throws NullPointerException.
   */
  public static RecommendationApi provideInstance(Retrofit retrofit) {
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.createProductRecommendationClient(retrofit));
  }

  @Override
  public RecommendationApi get() {
    return provideInstance(retrofitProvider.get());
  }
}
