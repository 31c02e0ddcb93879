/*
 * Factory that maps a ConnectivityMonitor to an Observable<Boolean>. get() fetches the monitor and
 * calls provideFlag, which delegates to NavigationModule.isOfflineModeActive and throws on a null
 * result.
 */
package app.di5;

import app.connectivity.ConnectivityMonitor;

public final class ObservableFlagProvider implements dagger.internal.Factory<io.reactivex.Observable<Boolean>> {
  /**
   * No AppModule is held; the only dependency is this monitor provider, which is queried on each
   * get().
   */
  private final javax.inject.Provider<ConnectivityMonitor> connectivityMonitorProvider;

  public ObservableFlagProvider(javax.inject.Provider<ConnectivityMonitor> connectivityMonitorProvider) {
    this.connectivityMonitorProvider = connectivityMonitorProvider;
  }

  @Override
  public io.reactivex.Observable<Boolean> get() {
    return provideFlag(connectivityMonitorProvider.get());
  }

  public static ObservableFlagProvider create(javax.inject.Provider<ConnectivityMonitor> connectivityMonitorProvider) {
    return new ObservableFlagProvider(connectivityMonitorProvider);
  }

  public static io.reactivex.Observable<Boolean> provideFlag(ConnectivityMonitor connectivityMonitor) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NavigationModule.isOfflineModeActive(connectivityMonitor));
  }
}
