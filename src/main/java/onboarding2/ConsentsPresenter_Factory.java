/*
 * Builds ConsentsPresenter objects from a navigator, an auth repository, a consents repository and
 * an error presenter. get() reads each provider once per call, in constructor order, and passes
 * the values to provideOnboarding, which only invokes the constructor. Static create wraps the
 * four providers in a new factory without reading them.
 */
package onboarding2;

import app.error.ErrorPresenter;
import navigation.NavigatorProvider;
import app.repository.AuthRepository;
import app.repository.ConsentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentsPresenter_Factory implements Factory<ConsentsPresenter> {
  private final Provider<NavigatorProvider> navigationProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ConsentsRepository> consentsRepositoryProvider;

  private final Provider<ErrorPresenter> errorHandlerProvider;

  public ConsentsPresenter_Factory(Provider<NavigatorProvider> navigationProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<ConsentsRepository> consentsRepositoryProvider,
      Provider<ErrorPresenter> errorHandlerProvider) {
    this.navigationProvider = navigationProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.consentsRepositoryProvider = consentsRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ConsentsPresenter get() {
    // Every call gives a new presenter; if a provider throws, the ones after it are not read.
    return provideOnboarding(navigationProvider.get(), authRepositoryProvider.get(), consentsRepositoryProvider.get(), errorHandlerProvider.get());
  }

  public static ConsentsPresenter_Factory create(Provider<NavigatorProvider> navigationProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<ConsentsRepository> consentsRepositoryProvider,
      Provider<ErrorPresenter> errorHandlerProvider) {
    return new ConsentsPresenter_Factory(navigationProvider, authRepositoryProvider, consentsRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Static and provider-free, so a caller holding the four values can build a presenter without
   * the factory.
   */
  public static ConsentsPresenter provideOnboarding(NavigatorProvider navigation,
      AuthRepository authRepository, ConsentsRepository consentsRepository,
      ErrorPresenter errorHandler) {
    return new ConsentsPresenter(navigation, authRepository, consentsRepository, errorHandler);
  }
}
