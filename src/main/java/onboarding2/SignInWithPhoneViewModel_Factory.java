/*
 * Builds SignInWithPhoneViewModel objects from an AuthRepository, an ErrorPresenter and a
 * ToastService. get() reads the three providers once per call, in constructor order, and passes
 * the values to provideDetail, which only calls the constructor.
 */
package onboarding2;

import app.error.ErrorPresenter;
import app.repository.AuthRepository;
import app.toast.ToastService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInWithPhoneViewModel_Factory implements Factory<SignInWithPhoneViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ErrorPresenter> errorHandlerProvider;

  private final Provider<ToastService> toastServiceProvider;

  /**
   * Stores the providers unread; creating the factory makes none of the three values.
   */
  public SignInWithPhoneViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ErrorPresenter> errorHandlerProvider, Provider<ToastService> toastServiceProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.toastServiceProvider = toastServiceProvider;
  }

  @Override
  public SignInWithPhoneViewModel get() {
    // Providers are read left to right; if one throws, the later ones are not asked and no view
    // model is made.
    return provideDetail(authRepositoryProvider.get(), errorHandlerProvider.get(), toastServiceProvider.get());
  }

  public static SignInWithPhoneViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<ErrorPresenter> errorHandlerProvider, Provider<ToastService> toastServiceProvider) {
    return new SignInWithPhoneViewModel_Factory(authRepositoryProvider, errorHandlerProvider, toastServiceProvider);
  }

  /**
   * Static and provider-free, so a caller holding all three values can build a view model
   * directly.
   */
  public static SignInWithPhoneViewModel provideDetail(AuthRepository authRepository,
      ErrorPresenter errorHandler, ToastService toastService) {
    return new SignInWithPhoneViewModel(authRepository, errorHandler, toastService);
  }
}
