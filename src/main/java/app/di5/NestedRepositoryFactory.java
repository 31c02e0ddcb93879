package app.di5;

import app.connectivity.ConnectivityMonitor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Yields a ConnectivityMonitor.Listener from provideSessionCallback, using the monitor from
 * configProvider, which is fetched again on every get().
 */
public final class NestedRepositoryFactory implements Factory<ConnectivityMonitor.Listener> {
  private final AppModule moduleInstance;

  private final Provider<ConnectivityMonitor> configProvider;

  public NestedRepositoryFactory(AppModule moduleInstance,
      Provider<ConnectivityMonitor> configProvider) {
    this.moduleInstance = moduleInstance;
    this.configProvider = configProvider;
  }

  @Override
  public ConnectivityMonitor.Listener get() {
    return provideNestedRepository(moduleInstance, configProvider.get());
  }

  public static NestedRepositoryFactory create(AppModule moduleInstance,
      Provider<ConnectivityMonitor> configProvider) {
    return new NestedRepositoryFactory(moduleInstance, configProvider);
  }

  public static ConnectivityMonitor.Listener provideNestedRepository(AppModule moduleInstance,
      ConnectivityMonitor config) {
    return Preconditions.checkNotNullFromProvides(moduleInstance.provideSessionCallback(config));
  }
}
