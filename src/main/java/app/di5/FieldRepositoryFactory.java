package app.di5;

import app.factory.holder.TripsApi;

public final class FieldRepositoryFactory implements nu.e_2<TripsApi> {
  private final yv.a_2<x00.v_2> sourceProvider;

  public FieldRepositoryFactory(yv.a_2<x00.v_2> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static FieldRepositoryFactory create(yv.a_2<x00.v_2> sourceProvider) {
    return new FieldRepositoryFactory(sourceProvider);
  }

  /**
   * Supplies a TripsApi from NetworkModule.INSTANCE.createRestTripsClient, built on the given
   * x00.v_2.
   */
  public static TripsApi provideFieldRepository(x00.v_2 session) {
    return nu.j_2.e(NetworkModule.INSTANCE.createRestTripsClient(session));
  }

  /**
   * The x00.v_2 provider is read on every call.
   */
  @Override
  public TripsApi get() {
    return provideFieldRepository(sourceProvider.get());
  }
}
