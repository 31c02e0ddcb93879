package app.dagger.errorhandling;

import com.jalnenor.scoutingapp.networking.errorhandling.impl.ServerUnavailableErrorHandler;

import nu.e_2;

import yv.a_2;

/**
 * Builds a new BackendAvailabilityHandler on every get(); nothing is cached here.
 */
public final class ServerUnavailableHandlerFactory implements e_2<BackendAvailabilityHandler> {
  private final a_2<ServerUnavailableErrorHandler> handlerProvider;

  public ServerUnavailableHandlerFactory(a_2<ServerUnavailableErrorHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  public static ServerUnavailableHandlerFactory create(
      a_2<ServerUnavailableErrorHandler> handlerProvider) {
    return new ServerUnavailableHandlerFactory(handlerProvider);
  }

  public static BackendAvailabilityHandler newInstance(
      ServerUnavailableErrorHandler handler) {
    return new BackendAvailabilityHandler(handler);
  }

  @Override
  public BackendAvailabilityHandler get() {
    // The handler is fetched at call time, not when the factory is constructed.
    return newInstance(handlerProvider.get());
  }
}
