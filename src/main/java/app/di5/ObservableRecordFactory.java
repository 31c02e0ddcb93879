package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.connectivity.ConnectionProbe;
import app.factory.holder.ConnectivityChecker;
import javax.inject.Provider;

/**
 * Wraps the ConnectivityChecker into a ConnectionProbe through
 * NetworkModule.asHealthStatusService. It needs no module instance, only the checker provider.
 */
public final class ObservableRecordFactory implements Factory<ConnectionProbe> {
  private final Provider<ConnectivityChecker> sourceProvider;

  public ObservableRecordFactory(Provider<ConnectivityChecker> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ConnectionProbe get() {
    return provideObservableRecord(sourceProvider.get());
  }

  public static ObservableRecordFactory create(
      Provider<ConnectivityChecker> sourceProvider) {
    return new ObservableRecordFactory(sourceProvider);
  }

  public static ConnectionProbe provideObservableRecord(ConnectivityChecker source) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.asHealthStatusService(source));
  }
}
