/*
 * Creates an OfflineModeHandler from five dependencies: a BackendStatusApi, a MutableLiveData of
 * Boolean, a BehaviorProcessor of Boolean, a LiveData of Boolean and a ConnectionProbe. get()
 * resolves each Provider in that order and passes the values to provide(), which calls the
 * OfflineModeHandler constructor with the same argument order. Nothing is cached here, so every
 * get() yields a new handler.
 */
package app.offline;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.connectivity.ConnectionProbe;

import app.factory.holder.BackendStatusApi;

import dagger.internal.Factory;

import io.reactivex.processors.BehaviorProcessor;

import javax.inject.Provider;

public final class ConnectionStateFactory implements Factory<OfflineModeHandler> {
  private final Provider<BackendStatusApi> backendStatusClientProvider;

  /**
   * A MutableLiveData is also a LiveData, so it would be accepted in the deviceIsOnline position
   * too; the types alone do not keep these two Boolean holders apart, only the argument position
   * does.
   */
  private final Provider<MutableLiveData<Boolean>> offlineModeStatusLiveDataProvider;

  private final Provider<BehaviorProcessor<Boolean>> offlineModeStatusStreamProvider;

  private final Provider<LiveData<Boolean>> deviceIsOnlineProvider;

  private final Provider<ConnectionProbe> internetHealthStatusServiceProvider;

  public ConnectionStateFactory(Provider<BackendStatusApi> backendStatusClientProvider,
      Provider<MutableLiveData<Boolean>> offlineModeStatusLiveDataProvider,
      Provider<BehaviorProcessor<Boolean>> offlineModeStatusStreamProvider,
      Provider<LiveData<Boolean>> deviceIsOnlineProvider,
      Provider<ConnectionProbe> internetHealthStatusServiceProvider) {
    this.backendStatusClientProvider = backendStatusClientProvider;
    this.offlineModeStatusLiveDataProvider = offlineModeStatusLiveDataProvider;
    this.offlineModeStatusStreamProvider = offlineModeStatusStreamProvider;
    this.deviceIsOnlineProvider = deviceIsOnlineProvider;
    this.internetHealthStatusServiceProvider = internetHealthStatusServiceProvider;
  }

  public static ConnectionStateFactory create(
      Provider<BackendStatusApi> backendStatusClientProvider,
      Provider<MutableLiveData<Boolean>> offlineModeStatusLiveDataProvider,
      Provider<BehaviorProcessor<Boolean>> offlineModeStatusStreamProvider,
      Provider<LiveData<Boolean>> deviceIsOnlineProvider,
      Provider<ConnectionProbe> internetHealthStatusServiceProvider) {
    return new ConnectionStateFactory(backendStatusClientProvider, offlineModeStatusLiveDataProvider, offlineModeStatusStreamProvider, deviceIsOnlineProvider, internetHealthStatusServiceProvider);
  }

  public static OfflineModeHandler provide(BackendStatusApi backendStatusClient,
      MutableLiveData<Boolean> offlineModeStatusLiveData, BehaviorProcessor<Boolean> offlineModeStatusStream,
      LiveData<Boolean> deviceIsOnline, ConnectionProbe internetHealthStatusService) {
    return new OfflineModeHandler(backendStatusClient, offlineModeStatusLiveData, offlineModeStatusStream, deviceIsOnline, internetHealthStatusService);
  }

  @Override
  public OfflineModeHandler get() {
    // All five Provider.get() calls happen on every get(), so whether separate handlers share one
    // LiveData and one BehaviorProcessor depends only on what those Providers return.
    return provide(backendStatusClientProvider.get(), offlineModeStatusLiveDataProvider.get(), offlineModeStatusStreamProvider.get(), deviceIsOnlineProvider.get(), internetHealthStatusServiceProvider.get());
  }
}
