/*
 * Each get() builds a new BackendAvailabilityHandler around a ServerUnavailableErrorHandler. The
 * handler is read from the stored Provider at that moment, not when the factory is created;
 * create() and the constructor only keep the Provider.
 */
package app.dagger.errorhandling;

import com.jalnenor.scoutingapp.networking.errorhandling.impl.ServerUnavailableErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerUnavailableHandlerFactory implements Factory<BackendAvailabilityHandler> {
  private final Provider<ServerUnavailableErrorHandler> handlerProvider;

  public ServerUnavailableHandlerFactory(Provider<ServerUnavailableErrorHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  public static ServerUnavailableHandlerFactory create(
      Provider<ServerUnavailableErrorHandler> handlerProvider) {
    return new ServerUnavailableHandlerFactory(handlerProvider);
  }

  public static BackendAvailabilityHandler newInstance(
      ServerUnavailableErrorHandler handler) {
    // This is the only construction point, and the handler passes through unchanged.
    return new BackendAvailabilityHandler(handler);
  }

  @Override
  public BackendAvailabilityHandler get() {
    return newInstance(handlerProvider.get());
  }
}
