package onboarding2;

import app.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AutoSignInViewModel per get(), asking authRepository for its value each time.
 */
public final class AccountFactory implements Factory<AutoSignInViewModel> {
  private final Provider<AuthRepository> authRepository;

  public AccountFactory(Provider<AuthRepository> authRepository) {
    this.authRepository = authRepository;
  }

  @Override
  public AutoSignInViewModel get() {
    return provideAccount(authRepository.get());
  }

  public static AccountFactory create(Provider<AuthRepository> authRepository) {
    return new AccountFactory(authRepository);
  }

  /**
   * Builds the view model from a ready repository, bypassing the provider.
   */
  public static AutoSignInViewModel provideAccount(AuthRepository authRepository) {
    return new AutoSignInViewModel(authRepository);
  }
}
