/*
 * Dagger factory adapting a ConnectivityChecker into a ConnectionProbe through
 * NetworkModule.INSTANCE.asHealthStatusService; no module instance is stored since the static
 * INSTANCE is used.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.connectivity.ConnectionProbe;
import app.factory.holder.ConnectivityChecker;
import javax.inject.Provider;

public final class ObservableRecordFactory implements Factory<ConnectionProbe> {
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  public ObservableRecordFactory(Provider<ConnectivityChecker> connectivityCheckerProvider) {
    this.connectivityCheckerProvider = connectivityCheckerProvider;
  }

  @Override
  public ConnectionProbe get() {
    // The checker is resolved per call and asHealthStatusService runs each time; any reuse depends
    // on that method or the provider's scope.
    return provideObservableRecord(connectivityCheckerProvider.get());
  }

  public static ObservableRecordFactory create(
      Provider<ConnectivityChecker> connectivityCheckerProvider) {
    return new ObservableRecordFactory(connectivityCheckerProvider);
  }

  public static ConnectionProbe provideObservableRecord(ConnectivityChecker connectivityChecker) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.asHealthStatusService(connectivityChecker));
  }
}
