package app.offline;

import com.jalnenor.scoutingapp.networking.errorhandling.impl.ServerUnavailableErrorHandler;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Every get() makes a new ServerUnavailableErrorHandler.
 */
public final class ServerUnavailableErrorHandlerFactory implements Factory<ServerUnavailableErrorHandler> {
  private final Provider<Flowable<Integer>> stateSource;

  private final Provider<OfflineModeHandler> dataSource;

  private final Provider<Observable<Boolean>> resultSource;

  public ServerUnavailableErrorHandlerFactory(Provider<Flowable<Integer>> stateSource,
      Provider<OfflineModeHandler> dataSource,
      Provider<Observable<Boolean>> resultSource) {
    this.stateSource = stateSource;
    this.dataSource = dataSource;
    this.resultSource = resultSource;
  }

  public static ServerUnavailableErrorHandlerFactory create(
      Provider<Flowable<Integer>> stateSource,
      Provider<OfflineModeHandler> dataSource,
      Provider<Observable<Boolean>> resultSource) {
    return new ServerUnavailableErrorHandlerFactory(stateSource, dataSource, resultSource);
  }

  /**
   * Parameter order must match the ServerUnavailableErrorHandler constructor.
   */
  public static ServerUnavailableErrorHandler provide(Flowable<Integer> stateSource,
      OfflineModeHandler dataSource, Observable<Boolean> resultSource) {
    return new ServerUnavailableErrorHandler(stateSource, dataSource, resultSource);
  }

  @Override
  public ServerUnavailableErrorHandler get() {
    // If dataSource is a ConnectionStateFactory, each call here also creates its own
    // OfflineModeHandler rather than reusing one.
    return provide(stateSource.get(), dataSource.get(), resultSource.get());
  }
}
