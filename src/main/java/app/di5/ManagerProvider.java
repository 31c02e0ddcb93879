package app.di5;

import app.factory.holder.BackendStatusApi;

/**
 * Builds BackendStatusApi through the shared NetworkModule.INSTANCE, so it holds no AppModule,
 * only the x00.v_2 source.
 */
public final class ManagerProvider implements nu.e_2<BackendStatusApi> {
  private final yv.a_2<x00.v_2> provider;

  public ManagerProvider(yv.a_2<x00.v_2> provider) {
    this.provider = provider;
  }

  @Override
  public BackendStatusApi get() {
    return provideManager(provider.get());
  }

  public static ManagerProvider create(yv.a_2<x00.v_2> provider) {
    return new ManagerProvider(provider);
  }

  public static BackendStatusApi provideManager(x00.v_2 retrofit) {
    return nu.j_2.e(NetworkModule.INSTANCE.createBackendStatusClient(retrofit));
  }
}
