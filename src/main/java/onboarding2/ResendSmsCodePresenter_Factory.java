/*
 * Builds ResendSmsCodePresenter objects from an AuthRepository, a ToastService and an
 * ErrorPresenter. get() reads the three providers once per call, in constructor order, and passes
 * the values to provideLogin, which only calls the constructor.
 */
package onboarding2;

import app.error.ErrorPresenter;
import app.repository.AuthRepository;
import app.toast.ToastService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResendSmsCodePresenter_Factory implements Factory<ResendSmsCodePresenter> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ToastService> toastServiceProvider;

  private final Provider<ErrorPresenter> errorHandlerProvider;

  /**
   * Stores the providers unread; creating the factory makes none of the three values.
   */
  public ResendSmsCodePresenter_Factory(Provider<AuthRepository> authRepositoryProvider, Provider<ToastService> toastServiceProvider,
      Provider<ErrorPresenter> errorHandlerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.toastServiceProvider = toastServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ResendSmsCodePresenter get() {
    // Providers are read left to right; if one throws, the later ones are not asked and no
    // presenter is made.
    return provideLogin(authRepositoryProvider.get(), toastServiceProvider.get(), errorHandlerProvider.get());
  }

  public static ResendSmsCodePresenter_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<ToastService> toastServiceProvider, Provider<ErrorPresenter> errorHandlerProvider) {
    return new ResendSmsCodePresenter_Factory(authRepositoryProvider, toastServiceProvider, errorHandlerProvider);
  }

  /**
   * Static and provider-free, so a caller holding all three values can build a presenter directly.
   */
  public static ResendSmsCodePresenter provideLogin(AuthRepository authRepository,
      ToastService toastService, ErrorPresenter errorHandler) {
    return new ResendSmsCodePresenter(authRepository, toastService, errorHandler);
  }
}
