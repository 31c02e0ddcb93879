/*
 * Derives a LiveData<Boolean> of connection status from the ConnectivityMonitor via the static
 * NavigationModule.connectionStatusLiveData, so the factory holds no module instance.
 */
package app.di5;

import androidx.lifecycle.LiveData;
import app.connectivity.ConnectivityMonitor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LiveDataBooleanFactory implements Factory<LiveData<Boolean>> {
  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  public LiveDataBooleanFactory(Provider<ConnectivityMonitor> connectivityMonitorProvider) {
    this.connectivityMonitorProvider = connectivityMonitorProvider;
  }

  public static LiveDataBooleanFactory create(
      Provider<ConnectivityMonitor> connectivityMonitorProvider) {
    return new LiveDataBooleanFactory(connectivityMonitorProvider);
  }

  /**
   * Each call asks NavigationModule again; whether observers share one LiveData depends on that
   * method and on how the monitor is bound. A null result throws NullPointerException.
   */
  public static LiveData<Boolean> provideInstance(ConnectivityMonitor connectivityMonitor) {
    return Preconditions.checkNotNull(NavigationModule.connectionStatusLiveData(connectivityMonitor));
  }

  @Override
  public LiveData<Boolean> get() {
    return provideInstance(connectivityMonitorProvider.get());
  }
}
