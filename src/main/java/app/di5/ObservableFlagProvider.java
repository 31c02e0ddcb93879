package app.di5;

import app.connectivity.ConnectivityMonitor;

/**
 * Builds the NavigationModule connection status stream from app.connectivity's
 * ConnectivityMonitor, fetching the monitor again on every get() call.
 */
public final class ObservableFlagProvider implements nu.e_2<uu.r_2<Boolean>> {
  private final yv.a_2<ConnectivityMonitor> source;

  public ObservableFlagProvider(yv.a_2<ConnectivityMonitor> source) {
    this.source = source;
  }

  @Override
  public uu.r_2<Boolean> get() {
    return provideFlag(source.get());
  }

  public static ObservableFlagProvider create(yv.a_2<ConnectivityMonitor> source) {
    return new ObservableFlagProvider(source);
  }

  public static uu.r_2<Boolean> provideFlag(ConnectivityMonitor monitor) {
    return nu.j_2.e(NavigationModule.connectionStatusStream(monitor));
  }
}
