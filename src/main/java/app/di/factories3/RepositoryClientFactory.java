package app.di.factories3;

import app.connectivity.ConnectivityMonitor;

import nu.e_2;

import app.toast.ToastService;

import yv.a_2;

/**
 * Builds an OfflineGuard from a ConnectivityMonitor and a ToastService. Only the two sources are
 * kept, never a built guard.
 */
public final class RepositoryClientFactory implements e_2<OfflineGuard> {
  private final a_2<ConnectivityMonitor> repositoryProvider;

  private final a_2<ToastService> clientProvider;

  public RepositoryClientFactory(a_2<ConnectivityMonitor> repositoryProvider,
      a_2<ToastService> clientProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clientProvider = clientProvider;
  }

  public static RepositoryClientFactory create(
      a_2<ConnectivityMonitor> repositoryProvider,
      a_2<ToastService> clientProvider) {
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
