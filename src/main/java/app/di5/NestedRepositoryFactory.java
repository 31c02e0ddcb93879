package app.di5;

import app.connectivity.ConnectivityMonitor;
import nu.e_2;
import nu.j_2;
import yv.a_2;

/**
 * Yields a ConnectivityMonitor.Listener from provideSessionCallback, using the monitor from
 * configProvider, which is fetched again on every get().
 */
public final class NestedRepositoryFactory implements e_2<ConnectivityMonitor.Listener> {
  private final AppModule moduleInstance;

  private final a_2<ConnectivityMonitor> configProvider;

  public NestedRepositoryFactory(AppModule moduleInstance,
      a_2<ConnectivityMonitor> configProvider) {
    this.moduleInstance = moduleInstance;
    this.configProvider = configProvider;
  }

  @Override
  public ConnectivityMonitor.Listener get() {
    return provideNestedRepository(moduleInstance, configProvider.get());
  }

  public static NestedRepositoryFactory create(AppModule moduleInstance,
      a_2<ConnectivityMonitor> configProvider) {
    return new NestedRepositoryFactory(moduleInstance, configProvider);
  }

  public static ConnectivityMonitor.Listener provideNestedRepository(AppModule moduleInstance,
      ConnectivityMonitor config) {
    return j_2.e(moduleInstance.provideSessionCallback(config));
  }
}
