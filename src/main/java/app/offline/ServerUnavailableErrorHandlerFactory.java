package app.offline;

import com.jalnenor.scoutingapp.networking.errorhandling.impl.ServerUnavailableErrorHandler;

import uu.i_2;
import uu.r_2;

import yv.Provider;

import nu.Factory;

/**
 * Every get() makes a new ServerUnavailableErrorHandler.
 */
public final class ServerUnavailableErrorHandlerFactory implements Factory<ServerUnavailableErrorHandler> {
  private final Provider<i_2<Integer>> stateSource;

  private final Provider<OfflineModeHandler> dataSource;

  private final Provider<r_2<Boolean>> resultSource;

  public ServerUnavailableErrorHandlerFactory(Provider<i_2<Integer>> stateSource,
      Provider<OfflineModeHandler> dataSource,
      Provider<r_2<Boolean>> resultSource) {
    this.stateSource = stateSource;
    this.dataSource = dataSource;
    this.resultSource = resultSource;
  }

  public static ServerUnavailableErrorHandlerFactory create(
      Provider<i_2<Integer>> stateSource,
      Provider<OfflineModeHandler> dataSource,
      Provider<r_2<Boolean>> resultSource) {
    return new ServerUnavailableErrorHandlerFactory(stateSource, dataSource, resultSource);
  }

  /**
   * Parameter order must match the ServerUnavailableErrorHandler constructor.
   */
  public static ServerUnavailableErrorHandler provide(i_2<Integer> stateSource,
      OfflineModeHandler dataSource, r_2<Boolean> resultSource) {
    return new ServerUnavailableErrorHandler(stateSource, dataSource, resultSource);
  }

  @Override
  public ServerUnavailableErrorHandler get() {
    // If dataSource is a ConnectionStateFactory, each call here also creates its own
    // OfflineModeHandler rather than reusing one.
    return provide(stateSource.get(), dataSource.get(), resultSource.get());
  }
}
