package app.di.factories3;

import app.connectivity.ConnectivityMonitor;

import dagger.internal.Factory;

import app.toast.ToastService;

import javax.inject.Provider;

/**
 * Builds an OfflineGuard from a ConnectivityMonitor and a ToastService. Only the two sources are
 * kept, never a built guard.
 */
public final class RepositoryClientFactory implements Factory<OfflineGuard> {
  private final Provider<ConnectivityMonitor> repositoryProvider;

  private final Provider<ToastService> clientProvider;

  public RepositoryClientFactory(Provider<ConnectivityMonitor> repositoryProvider,
      Provider<ToastService> clientProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clientProvider = clientProvider;
  }

  public static RepositoryClientFactory create(
      Provider<ConnectivityMonitor> repositoryProvider,
      Provider<ToastService> clientProvider) {
    return new RepositoryClientFactory(repositoryProvider, clientProvider);
  }

  public static OfflineGuard newInstance(ConnectivityMonitor repository, ToastService client) {
    return new OfflineGuard(repository, client);
  }

  /**
   * Returns a new OfflineGuard on every call and asks both sources again each time.
   */
  @Override
  public OfflineGuard get() {
    return newInstance(repositoryProvider.get(), clientProvider.get());
  }
}
