/*
 * Factory for the BackendStatusApi client. Each get() fetches a Retrofit instance and passes it to
 * provideManager, which asks NetworkModule.INSTANCE.createBackendStatusClient for the client and
 * throws on null.
 */
package app.di5;

import app.factory.holder.BackendStatusApi;

/**
 * Builds BackendStatusApi through the shared NetworkModule.INSTANCE, so it holds no AppModule,
 * only the retrofit2.Retrofit source.
 */
public final class ManagerProvider implements dagger.internal.Factory<BackendStatusApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public ManagerProvider(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BackendStatusApi get() {
    return provideManager(retrofitProvider.get());
  }

  public static ManagerProvider create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new ManagerProvider(retrofitProvider);
  }

  /**
   * Static and free of factory state, so the client can be built straight from an existing
   * Retrofit instance.
   */
  public static BackendStatusApi provideManager(retrofit2.Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createBackendStatusClient(retrofit));
  }
}
