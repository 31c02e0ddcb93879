package app.di5;

import nu.e_2;
import nu.j_2;
import app.connectivity.ConnectivityMonitor;

/**
 * Yields a ConnectivityMonitor from provideMapsRepository on the held module, called afresh on
 * every get().
 */
public final class ConfigFactory implements e_2<ConnectivityMonitor> {
  private final AppModule moduleInstance;

  public ConfigFactory(AppModule moduleInstance) {
    this.moduleInstance = moduleInstance;
  }

  @Override
  public ConnectivityMonitor get() {
    return provideConfig(moduleInstance);
  }

  public static ConfigFactory create(AppModule moduleInstance) {
    return new ConfigFactory(moduleInstance);
  }

  public static ConnectivityMonitor provideConfig(AppModule moduleInstance) {
    return j_2.e(moduleInstance.provideMapsRepository());
  }
}
