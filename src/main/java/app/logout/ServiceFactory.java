package app.logout;

import app.toast.ToastService;

import javax.inject.Provider;

/**
 * This factory depends on the LogoutManager type, not on LogoutManagerImpl. Each get() resolves
 * both providers and builds a new ForceLogoutSubscriber.
 */
public final class ServiceFactory implements dagger.internal.Factory<ForceLogoutSubscriber> {
  private final Provider<LogoutManager> provider;

  private final Provider<ToastService> client;

  public ServiceFactory(
      Provider<LogoutManager> provider, Provider<ToastService> client) {
    this.provider = provider;
    this.client = client;
  }

  public static ServiceFactory create(
      Provider<LogoutManager> provider, Provider<ToastService> client) {
    return new ServiceFactory(provider, client);
  }

  public static ForceLogoutSubscriber newInstance(
      LogoutManager logoutManager, ToastService toastService) {
    return new ForceLogoutSubscriber(logoutManager, toastService);
  }

  @Override
  public ForceLogoutSubscriber get() {
    return newInstance(provider.get(), client.get());
  }
}
