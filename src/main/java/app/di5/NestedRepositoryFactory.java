/*
 * Dagger factory wiring a ConnectivityMonitor into AppModule so a ConnectivityMonitor.Listener is
 * produced; get() and the static provideNestedRepository share one path, and the static method can
 * be called directly when the monitor is already in hand.
 */
package app.di5;

import app.connectivity.ConnectivityMonitor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields a ConnectivityMonitor.Listener from provideSessionCallback, using the monitor from
 * connectivityMonitorProvider, which is fetched again on every get().
 */
public final class NestedRepositoryFactory implements Factory<ConnectivityMonitor.Listener> {
  private final AppModule moduleInstance;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  public NestedRepositoryFactory(AppModule moduleInstance,
      Provider<ConnectivityMonitor> connectivityMonitorProvider) {
    this.moduleInstance = moduleInstance;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
  }

  @Override
  public ConnectivityMonitor.Listener get() {
    return provideNestedRepository(moduleInstance, connectivityMonitorProvider.get());
  }

  public static NestedRepositoryFactory create(AppModule moduleInstance,
      Provider<ConnectivityMonitor> connectivityMonitorProvider) {
    return new NestedRepositoryFactory(moduleInstance, connectivityMonitorProvider);
  }

  public static ConnectivityMonitor.Listener provideNestedRepository(AppModule moduleInstance,
      ConnectivityMonitor connectivityMonitor) {
    // The monitor passed here is the one the listener is built from; a null return from
    // provideSessionCallback raises NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(moduleInstance.provideSessionCallback(connectivityMonitor));
  }
}
