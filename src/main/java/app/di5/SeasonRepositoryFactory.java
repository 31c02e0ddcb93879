package app.di5;

import app.factory.holder.RadarApi;

/**
 * Turns the injected Retrofit instance into the RadarApi binding. It holds no AppModule and relies
 * on the NetworkModule singleton and the Retrofit provider alone.
 */
public final class SeasonRepositoryFactory implements dagger.internal.Factory<RadarApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public SeasonRepositoryFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static SeasonRepositoryFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new SeasonRepositoryFactory(retrofitProvider);
  }

  /**
   * Supplies a RadarApi from NetworkModule.INSTANCE.createRestRadarsClient, built on the given
   * retrofit2.Retrofit.
   */
  public static RadarApi provideSeasonRepository(retrofit2.Retrofit retrofit) {
    // checkNotNullFromProvides throws if createRestRadarsClient returns null, so a null RadarApi
    // is never injected.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createRestRadarsClient(retrofit));
  }

  /**
   * The retrofit2.Retrofit provider is read on every call.
   */
  @Override
  public RadarApi get() {
    return provideSeasonRepository(retrofitProvider.get());
  }
}
