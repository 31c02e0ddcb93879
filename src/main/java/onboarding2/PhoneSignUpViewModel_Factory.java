/*
 * Builds PhoneSignUpViewModel objects from an AuthRepository, an ErrorPresenter and a UserSession.
 * get() reads the three providers once per call, in constructor order, and passes the values to
 * provideSync, which only calls the constructor.
 */
package onboarding2;

import app.error.ErrorPresenter;
import app.repository.AuthRepository;
import app.repository.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneSignUpViewModel_Factory implements Factory<PhoneSignUpViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ErrorPresenter> errorHandlerProvider;

  /**
   * Typed UserSession; its value goes third into the view model.
   */
  private final Provider<UserSession> safeUserSettingsRepositoryProvider;

  public PhoneSignUpViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ErrorPresenter> errorHandlerProvider, Provider<UserSession> safeUserSettingsRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.safeUserSettingsRepositoryProvider = safeUserSettingsRepositoryProvider;
  }

  @Override
  public PhoneSignUpViewModel get() {
    // Reads happen left to right, so a provider that throws stops the later ones from being asked
    // and no view model is built.
    return provideSync(authRepositoryProvider.get(), errorHandlerProvider.get(), safeUserSettingsRepositoryProvider.get());
  }

  public static PhoneSignUpViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<ErrorPresenter> errorHandlerProvider, Provider<UserSession> safeUserSettingsRepositoryProvider) {
    return new PhoneSignUpViewModel_Factory(authRepositoryProvider, errorHandlerProvider, safeUserSettingsRepositoryProvider);
  }

  /**
   * Static and provider-free, so a caller with all three values can build a view model without the
   * factory.
   */
  public static PhoneSignUpViewModel provideSync(AuthRepository authRepository,
      ErrorPresenter errorHandler, UserSession safeUserSettingsRepository) {
    return new PhoneSignUpViewModel(authRepository, errorHandler, safeUserSettingsRepository);
  }
}
