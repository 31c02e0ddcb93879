package onboarding2;

import app.error.ErrorPresenter;
import app.repository.AuthRepository;
import app.toast.ToastService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ResendSmsCodePresenter per get(). Nothing is cached here.
 */
public final class LoginFactory implements Factory<ResendSmsCodePresenter> {
  private final Provider<AuthRepository> authRepository;

  private final Provider<ToastService> toastService;

  private final Provider<ErrorPresenter> errorHandler;

  public LoginFactory(Provider<AuthRepository> authRepository, Provider<ToastService> toastService,
      Provider<ErrorPresenter> errorHandler) {
    this.authRepository = authRepository;
    this.toastService = toastService;
    this.errorHandler = errorHandler;
  }

  @Override
  public ResendSmsCodePresenter get() {
    // Providers are queried left to right. If one throws, the later ones are skipped and no
    // presenter is built.
    return provideLogin(authRepository.get(), toastService.get(), errorHandler.get());
  }

  public static LoginFactory create(Provider<AuthRepository> authRepository,
      Provider<ToastService> toastService, Provider<ErrorPresenter> errorHandler) {
    return new LoginFactory(authRepository, toastService, errorHandler);
  }

  /**
   * Builds the presenter from ready instances, bypassing the providers.
   */
  public static ResendSmsCodePresenter provideLogin(AuthRepository authRepository,
      ToastService toastService, ErrorPresenter errorHandler) {
    return new ResendSmsCodePresenter(authRepository, toastService, errorHandler);
  }
}
