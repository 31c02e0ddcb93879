package app.di5;

import app.factory.holder.NordeLorApi;

/**
 * Builds NordeLorApi through NetworkModule.INSTANCE from the x00.v_2 instance. No AppModule
 * is involved.
 */
public final class StoreProvider implements nu.e_2<NordeLorApi> {
  private final yv.a_2<x00.v_2> provider;

  public StoreProvider(yv.a_2<x00.v_2> provider) {
    this.provider = provider;
  }

  @Override
  public NordeLorApi get() {
    return provideStore(provider.get());
  }

  public static StoreProvider create(yv.a_2<x00.v_2> provider) {
    return new StoreProvider(provider);
  }

  public static NordeLorApi provideStore(x00.v_2 retrofit) {
    return nu.j_2.e(NetworkModule.INSTANCE.createNordeLorClient(retrofit));
  }
}
