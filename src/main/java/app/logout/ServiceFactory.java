package app.logout;

import app.toast.ToastService;

import yv.a_2;

/**
 * This factory depends on the LogoutManager type, not on LogoutManagerImpl. Each get() resolves
 * both providers and builds a new ForceLogoutSubscriber.
 */
public final class ServiceFactory implements nu.e_2<ForceLogoutSubscriber> {
  private final a_2<LogoutManager> provider;

  private final a_2<ToastService> client;

  public ServiceFactory(
      a_2<LogoutManager> provider, a_2<ToastService> client) {
    this.provider = provider;
    this.client = client;
  }

  public static ServiceFactory create(
      a_2<LogoutManager> provider, a_2<ToastService> client) {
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
