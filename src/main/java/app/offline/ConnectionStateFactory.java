package app.offline;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.connectivity.ConnectionProbe;

import app.factory.holder.BackendStatusApi;

import dagger.internal.Factory;

import io.reactivex.processors.BehaviorProcessor;

import javax.inject.Provider;

/**
 * Supplies OfflineModeHandler to the graph. Every get() builds a new handler, so any sharing has
 * to come from how this binding is scoped.
 */
public final class ConnectionStateFactory implements Factory<OfflineModeHandler> {
  private final Provider<BackendStatusApi> connectivitySource;

  private final Provider<MutableLiveData<Boolean>> pageStateSource;

  private final Provider<BehaviorProcessor<Boolean>> errorSource;

  private final Provider<LiveData<Boolean>> networkSource;

  private final Provider<ConnectionProbe> configSource;

  public ConnectionStateFactory(Provider<BackendStatusApi> connectivitySource,
      Provider<MutableLiveData<Boolean>> pageStateSource,
      Provider<BehaviorProcessor<Boolean>> errorSource,
      Provider<LiveData<Boolean>> networkSource,
      Provider<ConnectionProbe> configSource) {
    this.connectivitySource = connectivitySource;
    this.pageStateSource = pageStateSource;
    this.errorSource = errorSource;
    this.networkSource = networkSource;
    this.configSource = configSource;
  }

  public static ConnectionStateFactory create(
      Provider<BackendStatusApi> connectivitySource,
      Provider<MutableLiveData<Boolean>> pageStateSource,
      Provider<BehaviorProcessor<Boolean>> errorSource,
      Provider<LiveData<Boolean>> networkSource,
      Provider<ConnectionProbe> configSource) {
    return new ConnectionStateFactory(connectivitySource, pageStateSource, errorSource, networkSource, configSource);
  }

  /**
   * Arguments go to the OfflineModeHandler constructor by position. Keep this order in step with
   * that constructor and with get().
   */
  public static OfflineModeHandler provide(BackendStatusApi connectivitySource,
      MutableLiveData<Boolean> pageStateSource, BehaviorProcessor<Boolean> errorSource,
      LiveData<Boolean> networkSource, ConnectionProbe configSource) {
    return new OfflineModeHandler(connectivitySource, pageStateSource, errorSource, networkSource, configSource);
  }

  @Override
  public OfflineModeHandler get() {
    // Each provider is asked once per call. Whether that gives fresh or shared objects is up to
    // each provider.
    return provide(connectivitySource.get(), pageStateSource.get(), errorSource.get(), networkSource.get(), configSource.get());
  }
}
