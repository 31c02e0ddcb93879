package onboarding2;

import app.error.ErrorPresenter;
import app.repository.AuthRepository;
import app.toast.ToastService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SignInWithPhoneViewModel per get(). Nothing is cached here.
 */
public final class DetailFactory implements Factory<SignInWithPhoneViewModel> {
  private final Provider<AuthRepository> authRepository;

  private final Provider<ErrorPresenter> errorHandler;

  private final Provider<ToastService> toastService;

  public DetailFactory(Provider<AuthRepository> authRepository,
      Provider<ErrorPresenter> errorHandler, Provider<ToastService> toastService) {
    this.authRepository = authRepository;
    this.errorHandler = errorHandler;
    this.toastService = toastService;
  }

  @Override
  public SignInWithPhoneViewModel get() {
    // Providers are queried left to right. If one throws, the later ones are skipped and no view
    // model is built.
    return provideDetail(authRepository.get(), errorHandler.get(), toastService.get());
  }

  public static DetailFactory create(Provider<AuthRepository> authRepository,
      Provider<ErrorPresenter> errorHandler, Provider<ToastService> toastService) {
    return new DetailFactory(authRepository, errorHandler, toastService);
  }

  /**
   * Builds the view model from ready instances, bypassing the providers.
   */
  public static SignInWithPhoneViewModel provideDetail(AuthRepository authRepository,
      ErrorPresenter errorHandler, ToastService toastService) {
    return new SignInWithPhoneViewModel(authRepository, errorHandler, toastService);
  }
}
