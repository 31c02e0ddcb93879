/*
 * Builds an OfflineGuard from a ConnectivityMonitor and a ToastService. Callers can build one
 * directly through newInstance, or lazily through get, which resolves both providers when it is
 * called. Every get call constructs a new OfflineGuard, and the factory keeps no state beyond its
 * two providers.
 */
package app.di.factories3;

import app.connectivity.ConnectivityMonitor;

import dagger.internal.Factory;

import app.toast.ToastService;

import javax.inject.Provider;

public final class RepositoryClientFactory implements Factory<OfflineGuard> {
  private final Provider<ConnectivityMonitor> connectionServiceProvider;

  private final Provider<ToastService> toastServiceProvider;

  public RepositoryClientFactory(Provider<ConnectivityMonitor> connectionServiceProvider,
      Provider<ToastService> toastServiceProvider) {
    this.connectionServiceProvider = connectionServiceProvider;
    this.toastServiceProvider = toastServiceProvider;
  }

  public static RepositoryClientFactory create(
      Provider<ConnectivityMonitor> connectionServiceProvider,
      Provider<ToastService> toastServiceProvider) {
    return new RepositoryClientFactory(connectionServiceProvider, toastServiceProvider);
  }

  public static OfflineGuard newInstance(ConnectivityMonitor connectionService, ToastService toastService) {
    return new OfflineGuard(connectionService, toastService);
  }

  @Override
  public OfflineGuard get() {
    // Java evaluates arguments left to right, so the monitor provider is resolved before the toast
    // provider. If either one throws, no guard is built.
    return newInstance(connectionServiceProvider.get(), toastServiceProvider.get());
  }
}
