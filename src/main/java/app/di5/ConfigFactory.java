/*
 * Dagger factory supplying a ConnectivityMonitor from AppModule.provideMapsRepository, which takes
 * no arguments; get() and the static provideConfig both reach the module, and a null result is
 * rejected with NullPointerException.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.connectivity.ConnectivityMonitor;

public final class ConfigFactory implements Factory<ConnectivityMonitor> {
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
    return Preconditions.checkNotNullFromProvides(moduleInstance.provideMapsRepository());
  }
}
