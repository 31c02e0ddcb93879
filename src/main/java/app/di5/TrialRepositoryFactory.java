package app.di5;

import app.factory.holder.AppDataApi;

public final class TrialRepositoryFactory implements nu.e_2<AppDataApi> {
  private final yv.a_2<x00.v_2> sourceProvider;

  public TrialRepositoryFactory(yv.a_2<x00.v_2> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static TrialRepositoryFactory create(yv.a_2<x00.v_2> sourceProvider) {
    return new TrialRepositoryFactory(sourceProvider);
  }

  /**
   * Supplies an AppDataApi from NetworkModule.INSTANCE.createRestSettingsClient, built on the
   * given x00.v_2.
   */
  public static AppDataApi provideTrialRepository(x00.v_2 session) {
    return nu.j_2.e(NetworkModule.INSTANCE.createRestSettingsClient(session));
  }

  /**
   * The x00.v_2 provider is read on every call.
   */
  @Override
  public AppDataApi get() {
    return provideTrialRepository(sourceProvider.get());
  }
}
