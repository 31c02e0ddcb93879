/*
 * Each get() fetches a Retrofit instance and hands it to provideStore, which asks the shared
 * NetworkModule.INSTANCE to create the client and rejects a null result.
 */
package app.di5;

import app.factory.holder.NordeLorApi;

/**
 * Builds NordeLorApi through NetworkModule.INSTANCE from the retrofit2.Retrofit instance. No AppModule
 * is involved.
 */
public final class StoreProvider implements dagger.internal.Factory<NordeLorApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public StoreProvider(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NordeLorApi get() {
    return provideStore(retrofitProvider.get());
  }

  public static StoreProvider create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new StoreProvider(retrofitProvider);
  }

  /**
   * Static, so the client can be built from any Retrofit instance without this factory; neither
   * path caches the client.
   */
  public static NordeLorApi provideStore(retrofit2.Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createNordeLorClient(retrofit));
  }
}
