package app.di5;

import app.connectivity.ConnectivityMonitor;

/**
 * Builds the NavigationModule connection status stream from app.connectivity's
 * ConnectivityMonitor, fetching the monitor again on every get() call.
 */
public final class ObservableFlagProvider implements dagger.internal.Factory<io.reactivex.Observable<Boolean>> {
  private final javax.inject.Provider<ConnectivityMonitor> source;

  public ObservableFlagProvider(javax.inject.Provider<ConnectivityMonitor> source) {
    this.source = source;
  }

  @Override
  public io.reactivex.Observable<Boolean> get() {
    return provideFlag(source.get());
  }

  public static ObservableFlagProvider create(javax.inject.Provider<ConnectivityMonitor> source) {
    return new ObservableFlagProvider(source);
  }

  public static io.reactivex.Observable<Boolean> provideFlag(ConnectivityMonitor monitor) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NavigationModule.isOfflineModeActive(monitor));
  }
}
