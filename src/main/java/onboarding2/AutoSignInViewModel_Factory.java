/*
 * Lets injection build an AutoSignInViewModel from an AuthRepository; the static provideAccount
 * also allows building one directly, bypassing any provider.
 */
package onboarding2;

import app.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AutoSignInViewModel per get(), asking authRepositoryProvider for its value each
 * time.
 */
public final class AutoSignInViewModel_Factory implements Factory<AutoSignInViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public AutoSignInViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public AutoSignInViewModel get() {
    return provideAccount(authRepositoryProvider.get());
  }

  public static AutoSignInViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider) {
    return new AutoSignInViewModel_Factory(authRepositoryProvider);
  }

  /**
   * Passes the repository straight to the constructor without checking it for null.
   */
  public static AutoSignInViewModel provideAccount(AuthRepository authRepository) {
    return new AutoSignInViewModel(authRepository);
  }
}
