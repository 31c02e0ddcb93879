package app.di5;

import app.factory.holder.AccountApi;

public final class CropRepositoryFactory implements nu.e_2<AccountApi> {
  private final yv.a_2<x00.v_2> sourceProvider;

  public CropRepositoryFactory(yv.a_2<x00.v_2> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static CropRepositoryFactory create(yv.a_2<x00.v_2> sourceProvider) {
    return new CropRepositoryFactory(sourceProvider);
  }

  /**
   * Builds the AccountApi with NetworkModule.INSTANCE.createRestAccountClient from the given
   * x00.v_2.
   */
  public static AccountApi provideCropRepository(x00.v_2 session) {
    return nu.j_2.e(NetworkModule.INSTANCE.createRestAccountClient(session));
  }

  /**
   * The x00.v_2 provider is read on every call.
   */
  @Override
  public AccountApi get() {
    return provideCropRepository(sourceProvider.get());
  }
}
