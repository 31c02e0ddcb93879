/*
 * Assembles a ServerUnavailableErrorHandler from a Flowable of Integer server error codes, an
 * OfflineModeHandler and an Observable of Boolean online state. get() resolves the three Providers
 * and passes them through provide() to the handler constructor unchanged.
 */
package app.offline;

import com.jalnenor.scoutingapp.networking.errorhandling.impl.ServerUnavailableErrorHandler;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ServerUnavailableErrorHandlerFactory implements Factory<ServerUnavailableErrorHandler> {
  private final Provider<Flowable<Integer>> serverErrorCodesProvider;

  private final Provider<OfflineModeHandler> offlineModeHandlerImplProvider;

  /**
   * This is an RxJava Observable of Boolean, not the LiveData of Boolean that
   * ConnectionStateFactory takes under the same name, so the two bindings cannot be swapped by
   * mistake.
   */
  private final Provider<Observable<Boolean>> deviceIsOnlineProvider;

  public ServerUnavailableErrorHandlerFactory(Provider<Flowable<Integer>> serverErrorCodesProvider,
      Provider<OfflineModeHandler> offlineModeHandlerImplProvider,
      Provider<Observable<Boolean>> deviceIsOnlineProvider) {
    this.serverErrorCodesProvider = serverErrorCodesProvider;
    this.offlineModeHandlerImplProvider = offlineModeHandlerImplProvider;
    this.deviceIsOnlineProvider = deviceIsOnlineProvider;
  }

  public static ServerUnavailableErrorHandlerFactory create(
      Provider<Flowable<Integer>> serverErrorCodesProvider,
      Provider<OfflineModeHandler> offlineModeHandlerImplProvider,
      Provider<Observable<Boolean>> deviceIsOnlineProvider) {
    return new ServerUnavailableErrorHandlerFactory(serverErrorCodesProvider, offlineModeHandlerImplProvider, deviceIsOnlineProvider);
  }

  public static ServerUnavailableErrorHandler provide(Flowable<Integer> serverErrorCodes,
      OfflineModeHandler offlineModeHandlerImpl, Observable<Boolean> deviceIsOnline) {
    // Arguments keep the constructor order, and each call yields a new handler.
    return new ServerUnavailableErrorHandler(serverErrorCodes, offlineModeHandlerImpl, deviceIsOnline);
  }

  @Override
  public ServerUnavailableErrorHandler get() {
    // If offlineModeHandlerImplProvider is a ConnectionStateFactory, each call here also creates its own
    // OfflineModeHandler rather than reusing one.
    return provide(serverErrorCodesProvider.get(), offlineModeHandlerImplProvider.get(), deviceIsOnlineProvider.get());
  }
}
