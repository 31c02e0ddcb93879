package app.di5;

import app.connectivity.ConnectivityMonitor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields a ConnectivityMonitor.Listener from provideSessionCallback, using the monitor from
 * connectionMonitorProvider, which is fetched again on every get().
 */
public final class NestedRepositoryFactory implements Factory<ConnectivityMonitor.Listener> {
  private final AppModule moduleInstance;

  private final Provider<ConnectivityMonitor> connectionMonitorProvider;

  public NestedRepositoryFactory(AppModule moduleInstance,
      Provider<ConnectivityMonitor> connectionMonitorProvider) {
    this.moduleInstance = moduleInstance;
    this.connectionMonitorProvider = connectionMonitorProvider;
  }

  @Override
  public ConnectivityMonitor.Listener get() {
    return provideNestedRepository(moduleInstance, connectionMonitorProvider.get());
  }

  public static NestedRepositoryFactory create(AppModule moduleInstance,
      Provider<ConnectivityMonitor> connectionMonitorProvider) {
    return new NestedRepositoryFactory(moduleInstance, connectionMonitorProvider);
  }

  public static ConnectivityMonitor.Listener provideNestedRepository(AppModule moduleInstance,
      ConnectivityMonitor connectionMonitor) {
    return Preconditions.checkNotNullFromProvides(moduleInstance.provideSessionCallback(connectionMonitor));
  }
}
