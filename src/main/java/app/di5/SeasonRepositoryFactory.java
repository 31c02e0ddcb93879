package app.di5;

import app.factory.holder.RadarApi;

public final class SeasonRepositoryFactory implements dagger.internal.Factory<RadarApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> sourceProvider;

  public SeasonRepositoryFactory(javax.inject.Provider<retrofit2.Retrofit> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static SeasonRepositoryFactory create(javax.inject.Provider<retrofit2.Retrofit> sourceProvider) {
    return new SeasonRepositoryFactory(sourceProvider);
  }

  /**
   * Supplies a RadarApi from NetworkModule.INSTANCE.createRestRadarsClient, built on the given
   * retrofit2.Retrofit.
   */
  public static RadarApi provideSeasonRepository(retrofit2.Retrofit session) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createRestRadarsClient(session));
  }

  /**
   * The retrofit2.Retrofit provider is read on every call.
   */
  @Override
  public RadarApi get() {
    return provideSeasonRepository(sourceProvider.get());
  }
}
