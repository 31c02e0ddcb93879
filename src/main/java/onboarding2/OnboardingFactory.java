package onboarding2;

import app.error.ErrorPresenter;
import navigation.NavigatorProvider;
import app.repository.AuthRepository;
import app.repository.ConsentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ConsentsPresenter per get(). Nothing is cached here.
 */
public final class OnboardingFactory implements Factory<ConsentsPresenter> {
  private final Provider<NavigatorProvider> navigatorProvider;

  private final Provider<AuthRepository> authRepository;

  private final Provider<ConsentsRepository> consentsRepository;

  private final Provider<ErrorPresenter> errorHandler;

  /**
   * Providers are stored without null checks. A null one fails only when get() reaches it.
   */
  public OnboardingFactory(Provider<NavigatorProvider> navigatorProvider,
      Provider<AuthRepository> authRepository, Provider<ConsentsRepository> consentsRepository,
      Provider<ErrorPresenter> errorHandler) {
    this.navigatorProvider = navigatorProvider;
    this.authRepository = authRepository;
    this.consentsRepository = consentsRepository;
    this.errorHandler = errorHandler;
  }

  @Override
  public ConsentsPresenter get() {
    // Providers are queried left to right. If one throws, the later ones are skipped and no
    // presenter is built.
    return provideOnboarding(navigatorProvider.get(), authRepository.get(), consentsRepository.get(), errorHandler.get());
  }

  public static OnboardingFactory create(Provider<NavigatorProvider> navigatorProvider,
      Provider<AuthRepository> authRepository, Provider<ConsentsRepository> consentsRepository,
      Provider<ErrorPresenter> errorHandler) {
    return new OnboardingFactory(navigatorProvider, authRepository, consentsRepository, errorHandler);
  }

  /**
   * Builds the presenter from ready instances, bypassing the providers.
   */
  public static ConsentsPresenter provideOnboarding(NavigatorProvider navigatorProvider,
      AuthRepository authRepository, ConsentsRepository consentsRepository,
      ErrorPresenter errorHandler) {
    return new ConsentsPresenter(navigatorProvider, authRepository, consentsRepository, errorHandler);
  }
}
