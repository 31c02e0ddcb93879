package app.di5;

import nu.e_2;
import nu.j_2;
import app.connectivity.ConnectionProbe;
import app.factory.holder.ConnectivityChecker;
import yv.a_2;

/**
 * Wraps the ConnectivityChecker into a ConnectionProbe through
 * NetworkModule.asHealthStatusService. It needs no module instance, only the checker provider.
 */
public final class ObservableRecordFactory implements e_2<ConnectionProbe> {
  private final a_2<ConnectivityChecker> sourceProvider;

  public ObservableRecordFactory(a_2<ConnectivityChecker> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ConnectionProbe get() {
    return provideObservableRecord(sourceProvider.get());
  }

  public static ObservableRecordFactory create(
      a_2<ConnectivityChecker> sourceProvider) {
    return new ObservableRecordFactory(sourceProvider);
  }

  public static ConnectionProbe provideObservableRecord(ConnectivityChecker source) {
    return j_2.e(NetworkModule.INSTANCE.asHealthStatusService(source));
  }
}
