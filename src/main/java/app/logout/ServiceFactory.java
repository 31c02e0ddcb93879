/*
 * Builds ForceLogoutSubscriber objects from a LogoutManager and a ToastService. get() resolves
 * both providers, logout manager first, and passes them to newInstance, which calls the
 * constructor, so each call yields a new subscriber.
 */
package app.logout;

import app.toast.ToastService;

import javax.inject.Provider;

public final class ServiceFactory implements dagger.internal.Factory<ForceLogoutSubscriber> {
  /**
   * Because this is typed to the LogoutManager interface, any binding of that interface is
   * accepted, not only LogoutManagerImpl.
   */
  private final Provider<LogoutManager> logoutManagerProvider;

  private final Provider<ToastService> toastServiceProvider;

  public ServiceFactory(
      Provider<LogoutManager> logoutManagerProvider, Provider<ToastService> toastServiceProvider) {
    this.logoutManagerProvider = logoutManagerProvider;
    this.toastServiceProvider = toastServiceProvider;
  }

  public static ServiceFactory create(
      Provider<LogoutManager> logoutManagerProvider, Provider<ToastService> toastServiceProvider) {
    return new ServiceFactory(logoutManagerProvider, toastServiceProvider);
  }

  public static ForceLogoutSubscriber newInstance(
      LogoutManager logoutManager, ToastService toastService) {
    return new ForceLogoutSubscriber(logoutManager, toastService);
  }

  @Override
  public ForceLogoutSubscriber get() {
    return newInstance(logoutManagerProvider.get(), toastServiceProvider.get());
  }
}
