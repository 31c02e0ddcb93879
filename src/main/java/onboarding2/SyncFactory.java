package onboarding2;

import app.error.ErrorPresenter;
import app.repository.AuthRepository;
import app.repository.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PhoneSignUpViewModel per get(). Nothing is cached here.
 */
public final class SyncFactory implements Factory<PhoneSignUpViewModel> {
  private final Provider<AuthRepository> authRepository;

  private final Provider<ErrorPresenter> errorHandler;

  private final Provider<UserSession> userSession;

  public SyncFactory(Provider<AuthRepository> authRepository,
      Provider<ErrorPresenter> errorHandler, Provider<UserSession> userSession) {
    this.authRepository = authRepository;
    this.errorHandler = errorHandler;
    this.userSession = userSession;
  }

  @Override
  public PhoneSignUpViewModel get() {
    // Providers are queried left to right. If one throws, the later ones are skipped and no view
    // model is built.
    return provideSync(authRepository.get(), errorHandler.get(), userSession.get());
  }

  public static SyncFactory create(Provider<AuthRepository> authRepository,
      Provider<ErrorPresenter> errorHandler, Provider<UserSession> userSession) {
    return new SyncFactory(authRepository, errorHandler, userSession);
  }

  /**
   * Builds the view model from ready instances, bypassing the providers.
   */
  public static PhoneSignUpViewModel provideSync(AuthRepository authRepository,
      ErrorPresenter errorHandler, UserSession userSession) {
    return new PhoneSignUpViewModel(authRepository, errorHandler, userSession);
  }
}
