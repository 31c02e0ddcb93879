package app.di5;

import app.factory.holder.RadarApi;

public final class SeasonRepositoryFactory implements nu.e_2<RadarApi> {
  private final yv.a_2<x00.v_2> sourceProvider;

  public SeasonRepositoryFactory(yv.a_2<x00.v_2> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static SeasonRepositoryFactory create(yv.a_2<x00.v_2> sourceProvider) {
    return new SeasonRepositoryFactory(sourceProvider);
  }

  /**
   * Supplies a RadarApi from NetworkModule.INSTANCE.createRestRadarsClient, built on the given
   * x00.v_2.
   */
  public static RadarApi provideSeasonRepository(x00.v_2 session) {
    return nu.j_2.e(NetworkModule.INSTANCE.createRestRadarsClient(session));
  }

  /**
   * The x00.v_2 provider is read on every call.
   */
  @Override
  public RadarApi get() {
    return provideSeasonRepository(sourceProvider.get());
  }
}
